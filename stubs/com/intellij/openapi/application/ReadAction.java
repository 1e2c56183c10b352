// Stand-in for the IDE platform.
package com.intellij.openapi.application;

public final class ReadAction {
  public static <T> T compute(java.util.function.Supplier<T> computation) { return computation.get(); }
}
