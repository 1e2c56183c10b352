// Stand-in: the IDE platform.
package com.intellij.codeInsight.lookup;

public abstract class LookupElement {
  public abstract String getLookupString();
  /**
   * Abstract here, whereas the platform's LookupElement has a default that inserts nothing.
   */
  public abstract void handleInsert(com.intellij.codeInsight.completion.InsertionContext context);
}
