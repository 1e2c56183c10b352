// Stand-in: the IDE's Sass plugin.
package org.jetbrains.plugins.sass.extensions.compass;

import java.util.List;

public record CompassConfig(List<String> importPaths) {
  public static final CompassConfig EMPTY_COMPASS_CONFIG = new CompassConfig(List.of());
}
