// Stand-in: the IDE platform; a place in a file, below its parent.
package com.intellij.psi;

public interface PsiElement {
  default PsiElement getParent() { return null; }
  default int getTextOffset() { return 0; }
  default PsiManager getManager() { return getContainingFile().getManager(); }
  default PsiFile getContainingFile() { return getParent() == null ? null : getParent().getContainingFile(); }
}
