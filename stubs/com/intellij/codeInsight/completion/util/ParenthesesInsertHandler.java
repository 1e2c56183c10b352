// Stand-in: the IDE platform; writes "()" after the item.
package com.intellij.codeInsight.completion.util;

import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.codeInsight.lookup.LookupElement;

public class ParenthesesInsertHandler<T extends LookupElement> {
  public static final ParenthesesInsertHandler<LookupElement> WITH_PARAMETERS = new ParenthesesInsertHandler<>();

  public void handleInsert(InsertionContext context, T item) {
    context.document.insert(context.caretOffset, "()");
    context.caretOffset += placeCaretInsideParentheses(context, item) ? 1 : 2;
  }

  /**
   * Always true here, whereas the platform's class leaves this abstract.
   */
  protected boolean placeCaretInsideParentheses(InsertionContext context, T item) { return true; }
}
