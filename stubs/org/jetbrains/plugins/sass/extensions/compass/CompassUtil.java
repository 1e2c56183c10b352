// Stand-in: the IDE's Sass plugin; the config files: config.rb, config/compass.rb.
package org.jetbrains.plugins.sass.extensions.compass;

import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;

public class CompassUtil {
  public static List<String> getConfigFileVariants(com.intellij.openapi.module.Module module) {
    return Stream.of("config.rb", "config/compass.rb").map(Path.of(module.root().getPath())::resolve).filter(Files::exists).map(Path::toString).toList();
  }
}
