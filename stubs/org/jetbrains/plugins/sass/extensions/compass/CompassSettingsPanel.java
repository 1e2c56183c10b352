// Stand-in: the IDE's Sass plugin.
package org.jetbrains.plugins.sass.extensions.compass;

import com.intellij.openapi.module.Module;
import java.util.Collection;
import javax.swing.*;

public class CompassSettingsPanel extends JPanel {
  public CompassSettingsPanel(Module module, Collection<String> configFileVariants, boolean fullMode) {
    add(new JComboBox<>(configFileVariants.toArray(new String[0])));
  }
}
