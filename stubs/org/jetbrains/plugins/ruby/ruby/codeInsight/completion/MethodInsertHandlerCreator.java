// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.completion;

public interface MethodInsertHandlerCreator {
  RubyMethodInsertHandler createInsertHandler(org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement methodDeclaration);
}
