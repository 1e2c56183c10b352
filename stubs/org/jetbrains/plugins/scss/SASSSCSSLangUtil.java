// Stand-in: the IDE's Sass plugin; '-' and '_' in names are alike, written as the prefix does.
package org.jetbrains.plugins.scss;

public class SASSSCSSLangUtil {
  public static String normalizedDeclarationName(String name, String prefix) { return prefix.contains("-") ? name.replace('_', '-') : name; }

  public static boolean nameEquals(String name1, String name2) {
    return name1 != null && name2 != null && name1.replace('-', '_').equals(name2.replace('-', '_'));
  }
}
