// Stand-in for the IDE platform.
package com.intellij.codeInsight.completion.util;

import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.codeInsight.lookup.LookupElement;

public abstract class ParenthesesInsertHandler<T extends LookupElement> {
  public static final ParenthesesInsertHandler<LookupElement> WITH_PARAMETERS = new ParenthesesInsertHandler<>() {
    @Override
    protected boolean placeCaretInsideParentheses(InsertionContext context, LookupElement item) { return true; }
  };

  public void handleInsert(InsertionContext context, T item) {
    context.document.insert(context.caretOffset, "()");
    context.caretOffset += placeCaretInsideParentheses(context, item) ? 1 : 2;
  }

  protected abstract boolean placeCaretInsideParentheses(InsertionContext context, T item);
}
