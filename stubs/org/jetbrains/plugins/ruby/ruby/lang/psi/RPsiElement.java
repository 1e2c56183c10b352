// Stand-in for the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.lang.psi;

import com.intellij.psi.PsiElement;

public class RPsiElement extends PsiElement {
  public RPsiElement(PsiElement parent, int textOffset) { super(parent, textOffset); }
}
