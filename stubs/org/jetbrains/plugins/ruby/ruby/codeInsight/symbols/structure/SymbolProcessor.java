// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;

public interface SymbolProcessor {
  String getName();
  com.intellij.psi.PsiElement getInvocationPoint();
  boolean process(Symbol symbol);
}
