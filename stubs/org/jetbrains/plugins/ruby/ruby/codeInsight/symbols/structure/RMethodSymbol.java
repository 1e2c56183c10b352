// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;

import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Types;

public record RMethodSymbol(String getName, PsiElement getPsiElement, String getArgsPresentation) implements Symbol {
  public Types getType() { return Types.METHOD; }
}
