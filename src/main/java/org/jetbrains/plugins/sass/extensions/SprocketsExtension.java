/*
 * Declares a Sass extension that applies when the project depends on sprockets 2.5.0 or later and
 * directs function lookup to the two Ruby modules below.
 */
package org.jetbrains.plugins.sass.extensions;

import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.gem.GemDependency;

public class SprocketsExtension extends GemSassExtension {
  private static final HashSet<String> APPROPRIATE_RUBY_MODULES =
    ContainerUtil.newHashSet("Sprockets::SassFunctions", "Sprockets::SassProcessor::Functions");

  @Override
  public String getName() {
    return "sprockets";
  }

  @NotNull
  @Override
  public Collection<String> getRubyModulesWithFunctionExtensions() {
    return APPROPRIATE_RUBY_MODULES;
  }

  @Override
  protected GemDependency getDependency() {
    // The gem name comes from getName, so the extension name and the dependency name are always
    // the same.
    return GemDependency.create(getName(), ">=2.5.0");
  }
}
