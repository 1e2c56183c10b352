// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.completion;

public interface RubyMethodInsertHandler {
  void handleInsert(com.intellij.codeInsight.completion.InsertionContext context, RubyLookupElement item);
}
