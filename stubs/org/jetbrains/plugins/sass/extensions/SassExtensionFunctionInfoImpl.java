// Stand-in: the IDE's Sass plugin.
package org.jetbrains.plugins.sass.extensions;

import com.intellij.psi.PsiElement;

public class SassExtensionFunctionInfoImpl extends SassExtensionFunctionInfo {
  private final String myDocumentation;

  public SassExtensionFunctionInfoImpl(String name, String argumentsString, String filePath, String documentation, PsiElement declaration) {
    super(name, argumentsString, filePath, declaration);
    myDocumentation = documentation;
  }

  @Override
  public String getDocumentation() { return myDocumentation; }
}
