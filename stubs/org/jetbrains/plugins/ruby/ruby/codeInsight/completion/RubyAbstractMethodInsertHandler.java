// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.completion;

public abstract class RubyAbstractMethodInsertHandler implements RubyMethodInsertHandler {
  protected RubyAbstractMethodInsertHandler(org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement methodDeclaration) {}
}
