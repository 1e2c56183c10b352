// Stand-in: the IDE platform.
package com.intellij.openapi.module;

public class ModuleUtilCore {
  /**
   * Returns the project's one module for any element, whereas the platform finds the module that
   * contains the element's file.
   */
  public static Module findModuleForPsiElement(com.intellij.psi.PsiElement element) { return element.getManager().project().module(); }
}
