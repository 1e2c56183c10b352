package org.jetbrains.plugins.sass.extensions;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GemSassExtensionTest {
  @Test
  public void versionsFollowRubyGemsOrder() {
    assertTrue(GemSassExtension.compareVersions("3.2.6", "4.0.0.beta1") < 0);
    assertTrue(GemSassExtension.compareVersions("4.0.0.beta1", "4.0.0") < 0);
    assertTrue(GemSassExtension.compareVersions("2.10.0", "2.5.0") > 0);
    assertEquals(0, GemSassExtension.compareVersions("2.5", "2.5.0"));
  }
}
