// Stand-in: the IDE platform.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;

public class FileReferenceHelper {
  public static PsiFileSystemItem getPsiFileSystemItem(PsiManager manager, VirtualFile file) {
    return file.isDirectory() ? manager.findDirectory(file) : manager.findFile(file);
  }
}
