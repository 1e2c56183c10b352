// Stand-in: the IDE platform; values are system properties, else 60000.
package com.intellij.openapi.util.registry;

public class Registry {
  public static int intValue(String key) { return Integer.getInteger(key, 60000); }
}
