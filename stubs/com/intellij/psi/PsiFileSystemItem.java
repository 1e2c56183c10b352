// Stand-in: the IDE platform.
package com.intellij.psi;

public interface PsiFileSystemItem extends PsiElement {
  com.intellij.openapi.vfs.VirtualFile getVirtualFile();
  default String getName() { return getVirtualFile().getName(); }
}
