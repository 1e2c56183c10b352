// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.completion;

public class RubyPsiLookupElement extends RubyLookupElement {
  public RubyPsiLookupElement(String name, RubyMethodInsertHandler insertHandler) { super(name, insertHandler); }
}
