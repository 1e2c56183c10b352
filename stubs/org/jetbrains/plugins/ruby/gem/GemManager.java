// Stand-in: the IDE's Ruby plugin; the specs of the folder's Gemfile.lock, a GIT one's URL its remote.
package org.jetbrains.plugins.ruby.gem;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiManager;
import java.io.File;
import java.util.*;

public class GemManager {
  public static GemInfo findGem(Module module, String name) { return getAllGems(module).stream().filter(gem -> gem.name().equals(name)).findFirst().orElse(null); }

  public static List<GemInfo> getAllGems(Module module) {
    final List<GemInfo> result = new ArrayList<>();
    final VirtualFile lockFile = new VirtualFile(new File(module.root().getPath(), "Gemfile.lock"));
    String section = "";
    String remote = "";
    // Gems come only from the lock file here, so a folder without Gemfile.lock has none, whereas
    // the Ruby plugin also reads the SDK's gems.
    for (String line : lockFile.isValid() ? new PsiManager(null).findFile(lockFile).getText().split("\n") : new String[0]) {
      if (!line.startsWith(" ")) section = line;
      else if (line.startsWith("  remote:")) remote = line.substring(9).trim();
      else if (line.matches(" {4}\\S+ \\(.*\\)")) result.add(new GemInfo(line.trim().split(" ")[0], line.replaceAll(".*\\((.*)\\)", "$1"), section.equals("GIT") ? remote : ""));
    }
    return result;
  }
}
