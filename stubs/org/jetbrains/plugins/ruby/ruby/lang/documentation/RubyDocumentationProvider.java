// Stand-in: the IDE's Ruby plugin; the '#' lines above a declaration.
package org.jetbrains.plugins.ruby.ruby.lang.documentation;

public class RubyDocumentationProvider {
  public String generateDoc(com.intellij.psi.PsiElement element, com.intellij.psi.PsiElement originalElement) {
    final String above = element.getContainingFile().getText().substring(0, element.getTextOffset());
    return above.replaceAll("(?s).*?((?:(?:^|\\n)[ \\t]*#[^\\n]*)*)\\n$", "$1").replaceAll("(?m)^\\s*# ?", "").trim();
  }
}
