// Stand-in for the IDE platform: a key's value is its system property, else 60000.
package com.intellij.openapi.util.registry;

public final class Registry {
  public static int intValue(String key) { return Integer.getInteger(key, 60000); }
}
