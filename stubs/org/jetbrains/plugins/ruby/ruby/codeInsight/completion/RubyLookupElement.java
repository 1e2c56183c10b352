// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.completion;

import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.codeInsight.lookup.LookupElement;

public class RubyLookupElement extends LookupElement {
  private final String myName;
  private final RubyMethodInsertHandler myInsertHandler;

  public RubyLookupElement(String name, RubyMethodInsertHandler insertHandler) {
    myName = name;
    myInsertHandler = insertHandler;
  }

  @Override
  public String getLookupString() { return myName; }

  @Override
  public void handleInsert(InsertionContext context) {
    if (myInsertHandler != null) myInsertHandler.handleInsert(context, this);
  }
}
