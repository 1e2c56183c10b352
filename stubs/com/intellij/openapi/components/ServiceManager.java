// Stand-in: the IDE platform; services come from META-INF/plugin.xml.
package com.intellij.openapi.components;

public class ServiceManager {
  public static <T> T getService(Class<T> c) {
    return c.cast(com.intellij.openapi.extensions.ExtensionPointName.instances(
      "com.intellij.applicationService", "[@serviceInterface='" + c.getName() + "']", "serviceImplementation").get(0));
  }
}
