// Stand-in: the IDE platform.
package com.intellij.codeInsight.completion;

public record PrefixMatcher(String getPrefix) {
  /**
   * A plain case-insensitive prefix test; the platform's usual CamelHumpMatcher also matches
   * camel-hump fragments.
   */
  public boolean prefixMatches(String name) { return name.regionMatches(true, 0, getPrefix, 0, getPrefix.length()); }
}
