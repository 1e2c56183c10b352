// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.gem;

public record GemInfo(String name, String version, String getUrl) {}
