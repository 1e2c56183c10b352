// Stand-in: the IDE platform.
package com.intellij.openapi.options;

public interface Configurable {
  javax.swing.JComponent createComponent();
}
