module Sprockets::SassProcessor::Functions
  # Url of an image.
  def image_url path
  end
end
