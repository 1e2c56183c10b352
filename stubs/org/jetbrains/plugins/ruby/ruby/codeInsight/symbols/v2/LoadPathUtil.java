// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.vfs.VirtualFile;
import java.util.Collection;

public class LoadPathUtil {
  public static void appendExplicitLoadPath(Collection<VirtualFile> result, Module module) {
    if (module != null) result.addAll(module.loadPath());
  }
}
