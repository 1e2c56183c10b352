// Stand-in: the IDE platform.
package com.intellij.codeInsight.completion;

public class InsertionContext {
  /**
   * Text lives in a StringBuilder here, whereas the platform's context wraps an editor and its
   * document.
   */
  public final StringBuilder document;
  public int caretOffset;

  public InsertionContext(String text) {
    document = new StringBuilder(text);
    caretOffset = text.length();
  }
}
