// Stand-in: the IDE platform.
package com.intellij.psi;

import java.io.*;
import java.nio.file.*;

public interface PsiFile extends PsiFileSystemItem {
  default PsiFile getContainingFile() { return this; }

  default String getText() {
    try {
      // Reads the disk on each call, unlike the platform, which gives the text of the PSI.
      return Files.readString(Path.of(getVirtualFile().getPath()));
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
