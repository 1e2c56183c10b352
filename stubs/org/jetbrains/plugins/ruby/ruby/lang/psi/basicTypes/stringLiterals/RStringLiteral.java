// Stand-in for the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals;

import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public class RStringLiteral extends RPsiElement {
  private final String myContent;

  public RStringLiteral(PsiElement parent, String content) {
    super(parent, parent.getTextOffset());
    myContent = content;
  }

  public String getContent() { return myContent; }
}
