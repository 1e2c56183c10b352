// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.gem;

public record GemDependency(String name, String requirement) {
  public static GemDependency create(String name, String requirement) { return new GemDependency(name, requirement); }
}
