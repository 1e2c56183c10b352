// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.projectRoots.Sdk;

public class RModuleUtil {
  public static RModuleUtil getInstance() { return new RModuleUtil(); }
  public boolean hasRubySupport(Module module) { return findRubySdkForModule(module) != null; }
  /**
   * Returns any SDK that is set, whereas the Ruby plugin accepts only Ruby SDKs.
   */
  public Sdk findRubySdkForModule(Module module) { return module.sdk(); }
}
