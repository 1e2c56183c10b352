// Stand-in: the IDE's Ruby plugin; reports `name args` and `name = value` as calls.
package org.jetbrains.plugins.ruby.ruby.interpret;

import com.intellij.psi.*;
import java.util.*;
import java.util.regex.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RStringLiteral;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.*;

public class RubyPsiInterpreter {
  // a name, '=' for an assignment, and the rest of the line, where an array may span lines
  private static final Pattern STATEMENT = Pattern.compile("(?m)^\\s*(\\w+)(\\s*=(?![=~]))?[ \\t(]*((?:\\[[^]]*]|[^\\n\\[])*?)\\)?[ \\t]*$");
  private static final String COMMA = ",(?=(?:[^\"'\\[\\]]|\"[^\"]*\"|'[^']*'|\\[[^]]*])*$)";

  public RubyPsiInterpreter(boolean processRequires) {}

  public void interpret(PsiFile file, PsiCallable callable) {
    final Matcher m = STATEMENT.matcher(file.getText().replaceAll("(?m)#[^'\"\\n]*$", ""));
    while (m.find()) {
      final boolean assignment = m.group(2) != null;
      final RPsiElement element = assignment ? new RAssignmentExpression(file, parse(file, m.group(3))).getObject() : new RPsiElement.Impl(file, m.start());
      callable.processCall(new RCallArguments(m.group(1), assignment ? List.of() : parseAll(file, m.group(3)), element));
    }
  }

  private static List<RPsiElement> parseAll(PsiElement parent, String text) {
    return Arrays.stream(text.split(COMMA)).map(String::trim).filter(part -> !part.isEmpty()).map(part -> parse(parent, part)).toList();
  }

  private static RPsiElement parse(PsiElement parent, String text) {
    if (text.matches("'[^']*'|\"[^\"]*\"")) return new RStringLiteral(parent, text.substring(1, text.length() - 1));
    if (text.matches("(?s)\\[.*]")) return new RArray(parent, parseAll(parent, text.substring(1, text.length() - 1)));
    return new RPsiElement.Impl(parent, parent.getTextOffset());
  }
}
