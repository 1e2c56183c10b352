// Stand-in for the IDE platform.
package com.intellij.psi;

public class PsiElement {
  private final PsiElement myParent;
  private final int myTextOffset;

  public PsiElement(PsiElement parent, int textOffset) {
    myParent = parent;
    myTextOffset = textOffset;
  }

  public PsiElement getParent() { return myParent; }
  public int getTextOffset() { return myTextOffset; }
  public PsiManager getManager() { return getContainingFile().getManager(); }
  public PsiFile getContainingFile() { return myParent.getContainingFile(); }
}
