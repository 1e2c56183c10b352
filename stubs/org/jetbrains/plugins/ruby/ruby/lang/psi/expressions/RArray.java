// Stand-in for the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.lang.psi.expressions;

import com.intellij.psi.PsiElement;
import java.util.List;
import java.util.function.Function;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public class RArray extends RPsiElement {
  private final List<RPsiElement> myElements;

  public RArray(PsiElement parent, Function<RArray, List<RPsiElement>> elements) {
    super(parent, parent.getTextOffset());
    myElements = elements.apply(this);
  }

  public List<RPsiElement> getElements() { return myElements; }
}
