// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.lang.psi;

import com.intellij.psi.PsiElement;

public interface RPsiElement extends PsiElement {
  record Impl(PsiElement getParent, int getTextOffset) implements RPsiElement {}
}
