// Stand-in: the IDE's Sass plugin.
package org.jetbrains.plugins.sass.extensions.compass;

public class CompassSassExtension extends org.jetbrains.plugins.sass.extensions.SassExtension {
  @Override
  public String getName() { return "compass"; }
}
