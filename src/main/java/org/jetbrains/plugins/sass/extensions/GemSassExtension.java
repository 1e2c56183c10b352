package org.jetbrains.plugins.sass.extensions;

import com.intellij.openapi.module.Module;

import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;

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
    final String operator = dependency.requirement().replaceAll("[\\w.\\s]", "");
    final int order = gem == null ? 0 : compareVersions(gem.version(), dependency.requirement().replaceAll("[^\\w.]", ""));
    return gem != null && switch (operator) {
      case ">=" -> order >= 0;
      case ">" -> order > 0;
      case "<=" -> order <= 0;
      case "<" -> order < 0;
      default -> order == 0;
    };
  }

  // RubyGems order: segment by segment, a missing one counts as 0, and one with letters marks a prerelease,
  // which comes before any number
  static int compareVersions(@NotNull String version1, @NotNull String version2) {
    final List<String> segments1 = Pattern.compile("\\d+|[a-zA-Z]+").matcher(version1).results().map(MatchResult::group).toList();
    final List<String> segments2 = Pattern.compile("\\d+|[a-zA-Z]+").matcher(version2).results().map(MatchResult::group).toList();
    for (int i = 0; i < Math.max(segments1.size(), segments2.size()); i++) {
      final String segment1 = i < segments1.size() ? segments1.get(i) : "0";
      final String segment2 = i < segments2.size() ? segments2.get(i) : "0";
      final boolean number1 = Character.isDigit(segment1.charAt(0));
      final int order = number1 != Character.isDigit(segment2.charAt(0)) ? (number1 ? 1 : -1)
                        : number1 ? Long.compare(Long.parseLong(segment1), Long.parseLong(segment2)) : segment1.compareTo(segment2);
      if (order != 0) return order;
    }
    return 0;
  }
}
