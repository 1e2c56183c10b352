// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;

public interface Symbol {
  String getName();
  org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Types getType();
  com.intellij.psi.PsiElement getPsiElement();
  default java.util.List<Symbol> getChildren() { return java.util.List.of(); }
}
