// Stand-in for the IDE platform.
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;
import java.io.*;
import java.nio.file.*;

public class PsiFile extends PsiFileSystemItem {
  public PsiFile(PsiManager manager, VirtualFile file) { super(manager, file); }

  @Override
  public PsiFile getContainingFile() { return this; }

  public String getText() {
    try {
      return Files.readString(Path.of(getVirtualFile().getPath()));
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
