/*
 * Compass settings page for Ruby modules: it binds the shared configurable to the registered
 * RubyCompassExtension and supplies a Ruby-specific settings panel.
 */
package org.jetbrains.plugins.sass.extensions;

import com.intellij.openapi.module.Module;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.sass.extensions.compass.CompassConfigurable;
import org.jetbrains.plugins.sass.extensions.compass.CompassSettingsPanel;
import org.jetbrains.plugins.sass.extensions.compass.CompassUtil;

public class CompassConfigurableForRubyModule extends CompassConfigurable {
  public CompassConfigurableForRubyModule(@Nullable final Module module, final boolean fullMode) {
    super(module, SassExtension.EXTENSION_POINT_NAME.findExtension(RubyCompassExtension.class), fullMode);
  }

  @NotNull
  @Override
  protected CompassSettingsPanel createCompassSettingsPanel(@NotNull Module module, boolean fullMode) {
    // The panel is given the candidate Compass config files found for this module, so the user can
    // choose among them.
    return new CompassSettingsPanelForRubyModule(module, CompassUtil.getConfigFileVariants(module), fullMode);
  }
}
