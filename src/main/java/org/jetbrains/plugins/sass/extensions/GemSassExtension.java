package org.jetbrains.plugins.sass.extensions;

import com.intellij.openapi.module.Module;

import java.util.regex.MatchResult;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.gem.GemDependency;
import org.jetbrains.plugins.ruby.gem.GemInfo;
import org.jetbrains.plugins.ruby.gem.GemManager;

/**
 * A Sass extension provided by a gem: available for a module that has the gem in a version meeting getDependency().
 */
public abstract class GemSassExtension extends SassExtension {
  protected abstract GemDependency getDependency();

  @Override
  public boolean isAvailable(@NotNull Module module) {
    final GemDependency dependency = getDependency();
    final GemInfo gem = GemManager.findGem(module, dependency.name());
    if (gem == null) return false;
    final String operator = dependency.requirement().replaceAll("[\\w.\\s]", "");
    final int order = orderKey(gem.version()).compareTo(orderKey(dependency.requirement().replaceAll("[^\\w.]", "")));
    return order < 0 ? operator.contains("<") : order > 0 ? operator.contains(">") : operator.matches("[<>]?=|");
  }

  // keys in RubyGems order: a missing segment counts as 0, one with letters is a prerelease, before any number
  @NotNull
  private static String orderKey(@NotNull String version) {
    return Pattern.compile("\\d+|[a-zA-Z]+").matcher(version + ".0.0.0.0.0.0.0.0").results().limit(8).map(MatchResult::group)
      .map(segment -> Character.isDigit(segment.charAt(0)) ? String.format("1%019d", Long.parseLong(segment)) : "0" + segment + "\0")
      .collect(Collectors.joining());
  }
}
