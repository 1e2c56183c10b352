// Stand-in for the IDE platform: .css, .scss and .sass files are stylesheets.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.css.StylesheetFile;
import java.util.List;

public record PsiManager(Project project) {
  public PsiFile findFile(VirtualFile file) {
    if (!file.isValid() || file.isDirectory()) return null;
    return List.of("css", "scss", "sass").contains(file.getExtension()) ? new StylesheetFile(this, file) : new PsiFile(this, file);
  }

  public PsiFileSystemItem findDirectory(VirtualFile file) { return file.isDirectory() ? new PsiFileSystemItem(this, file) : null; }
}
