// Stand-in for the IDE's Ruby plugin: a module's gems are the specs of its folder's Gemfile.lock.
package org.jetbrains.plugins.ruby.gem;

import com.intellij.openapi.module.Module;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public final class GemManager {
  private static final Pattern SPEC = Pattern.compile(" {4}([^ ]+) \\(([^)]+)\\)");

  public static GemInfo findGem(Module module, String name) {
    return getAllGems(module).stream().filter(gem -> gem.name().equals(name)).findFirst().orElse(null);
  }

  // a gem of a GIT section has the section's remote as its URL, others an empty one
  public static List<GemInfo> getAllGems(Module module) {
    final List<GemInfo> result = new ArrayList<>();
    final Path lockFile = Path.of(module.root().getPath(), "Gemfile.lock");
    String section = "";
    String remote = "";
    try {
      for (String line : Files.exists(lockFile) ? Files.readAllLines(lockFile) : List.<String>of()) {
        final Matcher spec = SPEC.matcher(line);
        if (!line.startsWith(" ")) section = line;
        else if (line.startsWith("  remote:")) remote = line.substring(9).trim();
        else if (spec.matches()) result.add(new GemInfo(spec.group(1), spec.group(2), section.equals("GIT") ? remote : ""));
      }
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return result;
  }
}
