// Stand-in for the IDE platform: a service is the class that META-INF/plugin.xml registers for it.
package com.intellij.openapi.components;

import java.util.*;

public final class ServiceManager {
  private static final Map<Class<?>, Object> ourServices = new HashMap<>();

  public static synchronized <T> T getService(Class<T> c) {
    return c.cast(ourServices.computeIfAbsent(c, key -> com.intellij.openapi.extensions.ExtensionPointName.instances(
      "com.intellij.applicationService", "[@serviceInterface='" + c.getName() + "']", "serviceImplementation").get(0)));
  }
}
