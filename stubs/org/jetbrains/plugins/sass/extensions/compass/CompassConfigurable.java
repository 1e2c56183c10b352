// Stand-in: the IDE's Sass plugin.
package org.jetbrains.plugins.sass.extensions.compass;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.options.Configurable;

public class CompassConfigurable implements Configurable {
  private final Module myModule;
  private final CompassSassExtension myExtension;
  private final boolean myFullMode;

  public CompassConfigurable(Module module, CompassSassExtension extension, boolean fullMode) {
    myModule = module;
    myExtension = extension;
    myFullMode = fullMode;
  }

  public CompassSassExtension getExtension() { return myExtension; }
  @Override
  public javax.swing.JComponent createComponent() { return createCompassSettingsPanel(myModule, myFullMode); }

  protected CompassSettingsPanel createCompassSettingsPanel(Module module, boolean fullMode) {
    return new CompassSettingsPanel(module, CompassUtil.getConfigFileVariants(module), fullMode);
  }
}
