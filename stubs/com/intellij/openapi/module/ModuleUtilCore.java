// Stand-in for the IDE platform.
package com.intellij.openapi.module;

public final class ModuleUtilCore {
  public static Module findModuleForPsiElement(com.intellij.psi.PsiElement element) { return element.getManager().project().module(); }
}
