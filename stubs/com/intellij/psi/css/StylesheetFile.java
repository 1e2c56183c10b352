// Stand-in for the IDE's CSS plugin.
package com.intellij.psi.css;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;

public class StylesheetFile extends PsiFile {
  public StylesheetFile(PsiManager manager, VirtualFile file) { super(manager, file); }
}
