// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.expressions;

import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RAssignmentExpression;

public class RAssignmentExpressionNavigator {
  public static RAssignmentExpression getAssignmentByLeftPart(PsiElement element) {
    return element.getParent() instanceof RAssignmentExpression assignment && assignment.getObject().equals(element) ? assignment : null;
  }
}
