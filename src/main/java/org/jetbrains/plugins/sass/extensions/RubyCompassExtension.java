package org.jetbrains.plugins.sass.extensions;

import org.jetbrains.plugins.sass.extensions.compass.CompassSassExtension;

/**
 * The Compass extension this plug-in registers; Compass settings pages are bound to it.
 */
public class RubyCompassExtension extends CompassSassExtension {
}
