/*
 * Gives Ruby modules their own Compass settings panel type. It adds no behaviour and hands the
 * module, config file variants and mode unchanged to CompassSettingsPanel.
 */
package org.jetbrains.plugins.sass.extensions;

import com.intellij.openapi.module.Module;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.sass.extensions.compass.CompassSettingsPanel;

/**
 * Compass settings panel of a Ruby module.
 */
public class CompassSettingsPanelForRubyModule extends CompassSettingsPanel {
  public CompassSettingsPanelForRubyModule(@NotNull Module module, @NotNull Collection<String> configFileVariants, boolean fullMode) {
    super(module, configFileVariants, fullMode);
  }
}
