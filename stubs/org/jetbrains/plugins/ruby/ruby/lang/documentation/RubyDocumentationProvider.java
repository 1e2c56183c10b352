// Stand-in for the IDE's Ruby plugin: a declaration's documentation is the '#' comment lines above it.
package org.jetbrains.plugins.ruby.ruby.lang.documentation;

import com.intellij.psi.PsiElement;
import java.util.LinkedList;

public class RubyDocumentationProvider {
  public String generateDoc(PsiElement element, PsiElement originalElement) {
    final String[] lines = element.getContainingFile().getText().substring(0, element.getTextOffset()).split("\n");
    final LinkedList<String> documentation = new LinkedList<>();
    for (int i = lines.length - 1; i >= 0 && lines[i].trim().startsWith("#"); i--) {
      documentation.addFirst(lines[i].trim().substring(1).trim());
    }
    return String.join("\n", documentation);
  }
}
