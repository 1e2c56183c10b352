// Stand-in for the IDE platform.
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;

public class PsiFileSystemItem extends PsiElement {
  private final PsiManager myManager;
  private final VirtualFile myFile;

  public PsiFileSystemItem(PsiManager manager, VirtualFile file) {
    super(null, 0);
    myManager = manager;
    myFile = file;
  }

  @Override
  public PsiManager getManager() { return myManager; }
  @Override
  public PsiFile getContainingFile() { return null; }
  public VirtualFile getVirtualFile() { return myFile; }
  public String getName() { return myFile.getName(); }
}
