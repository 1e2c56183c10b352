// Stand-in for the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;

import com.intellij.psi.PsiElement;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Types;

public class Symbol {
  private final String myName;
  private final Types myType;
  private final PsiElement myPsiElement;
  private final List<Symbol> myChildren = new ArrayList<>();

  public Symbol(String name, Types type, PsiElement psiElement) {
    myName = name;
    myType = type;
    myPsiElement = psiElement;
  }

  public String getName() { return myName; }
  public Types getType() { return myType; }
  public PsiElement getPsiElement() { return myPsiElement; }
  public List<Symbol> getChildren() { return myChildren; }
}
