module Sprockets
  module SassFunctions
    # Path of an asset.
    def asset_path(path, options = {})
    end

    def asset_data_uri(path)
    end

    module Inner
      def asset_inner
      end
    end
  end
end

module Other
  def asset_other
  end
end
