// Stand-in for the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.lang.psi.expressions;

import com.intellij.psi.PsiElement;
import java.util.function.Function;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public class RAssignmentExpression extends RPsiElement {
  private final RPsiElement myObject;
  private final RPsiElement myValue;

  public RAssignmentExpression(PsiElement parent, Function<RAssignmentExpression, RPsiElement> value) {
    super(parent, parent.getTextOffset());
    myObject = new RPsiElement(this, getTextOffset());
    myValue = value.apply(this);
  }

  public RPsiElement getObject() { return myObject; }
  public RPsiElement getValue() { return myValue; }
}
