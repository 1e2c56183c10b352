// Stand-in for the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;

import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Types;

public class RMethodSymbol extends Symbol {
  private final String myArgsPresentation;

  public RMethodSymbol(String name, PsiElement psiElement, String argsPresentation) {
    super(name, Types.METHOD, psiElement);
    myArgsPresentation = argsPresentation;
  }

  public String getArgsPresentation() { return myArgsPresentation; }
}
