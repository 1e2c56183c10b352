// Stand-in: the IDE platform; .css, .scss, .sass files are stylesheets.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.css.StylesheetFile;
import java.util.List;

/**
 * A record created wherever it is needed here, whereas the platform keeps one PsiManager per
 * project, obtained through getInstance.
 */
public record PsiManager(Project project) {
  public PsiFile findFile(VirtualFile file) {
    if (!file.isValid() || file.isDirectory()) return null;
    return List.of("css", "scss", "sass").contains(file.getExtension()) ? new Stylesheet(this, file) : new File(this, file);
  }

  public PsiFileSystemItem findDirectory(VirtualFile file) { return file.isDirectory() ? new Directory(this, file) : null; }

  private record Directory(PsiManager getManager, VirtualFile getVirtualFile) implements PsiFileSystemItem {}
  private record File(PsiManager getManager, VirtualFile getVirtualFile) implements PsiFile {}
  private record Stylesheet(PsiManager getManager, VirtualFile getVirtualFile) implements StylesheetFile {}
}
