/*
 * Declares a Sass extension that applies when the project depends on sass-rails below 4.0.0.beta1
 * and supplies asset helper functions named by joining each kind with "_path" or "_url".
 * getCustomFunctions builds the full list of twelve entries (six kinds times two suffixes), while
 * findCustomFunctionByName splits a single name back into kind and suffix and otherwise defers to
 * the superclass lookup.
 */
package org.jetbrains.plugins.sass.extensions;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.gem.GemDependency;

/**
 * Covers sass-rails releases older than 4.0.0.beta1, whose helpers are named "<kind>_path" and
 * "<kind>_url" for each kind in CUSTOM_FUNCTION_KINDS.
 */
public class SassRailsOldVersionExtension extends GemSassExtension {

  private static final HashSet<String> APPROPRIATE_RUBY_MODULES = ContainerUtil.newHashSet("Sass::Rails::Helpers");
  /**
   * A HashSet keeps no order, so getCustomFunctions returns its entries in hash order rather than
   * the order written here.
   */
  private static final Set<String> CUSTOM_FUNCTION_KINDS = ContainerUtil.newHashSet("image", "video", "audio", "javascript", "stylesheet",
                                                                                    "font");
  @Override
  public String getName() {
    return "sass-rails-old-version";
  }

  @Override
  protected GemDependency getDependency() {
    return GemDependency.create("sass-rails", "<4.0.0.beta1");
  }

  @NotNull
  @Override
  public Collection<SassExtensionFunctionInfo> getCustomFunctions() {
    final Collection<SassExtensionFunctionInfo> result = ContainerUtil.newArrayList();
    for (String kind : CUSTOM_FUNCTION_KINDS) {
      result.add(new SassExtensionFunctionInfoImpl(kind + "_path", "asset", "", "sass-rails", null));
      result.add(new SassExtensionFunctionInfoImpl(kind + "_url", "asset", "", "sass-rails", null));
    }
    return result;
  }

  @Nullable
  @Override
  public SassExtensionFunctionInfo findCustomFunctionByName(@NotNull String name) {
    // names look like "<kind>_path" or "<kind>_url"
    final List<String> split = StringUtil.split(name, "_");
    // Only names of exactly two parts with a known kind match: "image_url" splits into ["image",
    // "url"] and matches, while "font_face_url" gives three parts and "image" gives one, so both
    // reach the superclass lookup.
    if (split.size() == 2 && CUSTOM_FUNCTION_KINDS.contains(split.get(0))) {
      final String second = split.get(1);
      // Builds a fresh info object equal in fields to the one getCustomFunctions produces for the
      // same name.
      if ("path".equals(second)) return new SassExtensionFunctionInfoImpl(split.get(0) + "_path", "asset", "", "sass-rails", null);
      if ("url".equals(second)) return new SassExtensionFunctionInfoImpl(split.get(0) + "_url", "asset", "", "sass-rails", null);
    }
    // Also reached for a known kind with any suffix other than "path" or "url", such as
    // "image_tag".
    return super.findCustomFunctionByName(name);
  }

  @NotNull
  @Override
  public Collection<String> getRubyModulesWithFunctionExtensions() {
    return APPROPRIATE_RUBY_MODULES;
  }
}
