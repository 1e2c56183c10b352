// Stand-in: the IDE's Sass plugin.
package org.jetbrains.plugins.sass.extensions;

import com.intellij.openapi.extensions.ExtensionPointName;
import java.util.*;
import org.jetbrains.plugins.scss.SASSSCSSLangUtil;

public abstract class SassExtension {
  public static final ExtensionPointName<SassExtension> EXTENSION_POINT_NAME = new ExtensionPointName<>("org.jetbrains.plugins.sass.extension");

  public abstract String getName();
  public boolean isAvailable(com.intellij.openapi.module.Module module) { return true; }
  public Collection<SassExtensionFunctionInfo> getCustomFunctions() { return List.of(); }
  public Collection<String> getRubyModulesWithFunctionExtensions() { return List.of(); }

  public SassExtensionFunctionInfo findCustomFunctionByName(String name) {
    return getCustomFunctions().stream().filter(function -> SASSSCSSLangUtil.nameEquals(function.getName(), name)).findFirst().orElse(null);
  }

  public static Collection<String> getAppropriateRubyModules() {
    return EXTENSION_POINT_NAME.getExtensionList().stream().flatMap(extension -> extension.getRubyModulesWithFunctionExtensions().stream()).distinct().toList();
  }
}
