// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.lang.psi.expressions;

import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public record RAssignmentExpression(PsiElement getParent, RPsiElement getValue) implements RPsiElement {
  public RPsiElement getObject() { return new RPsiElement.Impl(this, 0); }
}
