// Stand-in: the IDE platform.
package com.intellij.openapi.application;

public class ReadAction {
  public static <T> T compute(java.util.function.Supplier<T> computation) { return computation.get(); }
}
