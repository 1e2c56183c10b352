// Stand-in: the IDE's Sass plugin.
package org.jetbrains.plugins.sass.extensions.compass;

import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiManager;
import java.nio.file.Path;

public abstract class CompassConfigParser {
  public abstract CompassConfig parse(VirtualFile configFile, String importPathsRoot, PsiManager psiManager);
  protected static String normalizePath(String path, String root) { return Path.of(root).resolve(path).normalize().toString(); }
}
