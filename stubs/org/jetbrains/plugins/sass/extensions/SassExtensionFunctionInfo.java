// Stand-in: the IDE's Sass plugin.
package org.jetbrains.plugins.sass.extensions;

import com.intellij.psi.PsiElement;

public abstract class SassExtensionFunctionInfo {
  private final String myName;
  private final String myArgumentsString;
  private final PsiElement myFunctionDeclaration;

  protected SassExtensionFunctionInfo(String name, String argumentsString, String filePath, PsiElement functionDeclaration) {
    myName = name;
    myArgumentsString = argumentsString;
    myFunctionDeclaration = functionDeclaration;
  }

  public String getName() { return myName; }
  public String getArgumentsString() { return myArgumentsString; }
  public PsiElement getFunctionDeclaration() { return myFunctionDeclaration; }
  public abstract String getDocumentation();
}
