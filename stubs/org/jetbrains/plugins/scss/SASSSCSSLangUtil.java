// Stand-in for the IDE's Sass plugin: Sass treats '-' and '_' in names alike.
package org.jetbrains.plugins.scss;

public final class SASSSCSSLangUtil {
  // the name as the user writes it: with '-' where the prefix uses '-'
  public static String normalizedDeclarationName(String name, String prefix) { return prefix.contains("-") ? name.replace('_', '-') : name; }

  public static boolean nameEquals(String name1, String name2) {
    return name1 != null && name2 != null && name1.replace('-', '_').equals(name2.replace('-', '_'));
  }
}
