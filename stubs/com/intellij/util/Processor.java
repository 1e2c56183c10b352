// Stand-in: the IDE platform.
package com.intellij.util;

public interface Processor<T> {
  boolean process(T t);
}
