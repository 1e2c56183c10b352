// Stand-in for the IDE's Ruby plugin: reports `name args`, `name(args)` and `name = value` (at its left part) as calls.
package org.jetbrains.plugins.ruby.ruby.interpret;

import com.intellij.psi.*;
import java.util.*;
import java.util.regex.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RStringLiteral;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.*;

public class RubyPsiInterpreter {
  private static final Pattern STATEMENT = Pattern.compile("(\\w+)(\\s*=(?![=~]))?(?:\\s*\\((.*)\\)|\\s*(.*))", Pattern.DOTALL);

  public RubyPsiInterpreter(boolean processRequires) {}

  public void interpret(PsiFile file, PsiCallable callable) {
    for (String statement : split(file.getText(), '\n')) {
      final Matcher m = STATEMENT.matcher(statement);
      if (!m.matches()) continue;
      final String arguments = m.group(3) != null ? m.group(3) : m.group(4);
      final RPsiElement element = m.group(2) != null ? new RAssignmentExpression(file, parent -> parse(parent, arguments)).getObject() : new RPsiElement(file, 0);
      callable.processCall(new RCallArguments(m.group(1), m.group(2) != null ? List.of() : parseAll(file, arguments), element));
    }
  }

  private static List<RPsiElement> parseAll(PsiElement parent, String text) {
    return split(text, ',').stream().filter(part -> !part.isEmpty()).map(part -> parse(parent, part)).toList();
  }

  private static RPsiElement parse(PsiElement parent, String text) {
    if (text.matches("'.*'|\".*\"")) return new RStringLiteral(parent, text.substring(1, text.length() - 1));
    if (text.matches("(?s)\\[.*]")) return new RArray(parent, array -> parseAll(array, text.substring(1, text.length() - 1)));
    return new RPsiElement(parent, parent.getTextOffset());
  }

  // the trimmed parts between the separators outside strings, comments and brackets
  private static List<String> split(String text, char separator) {
    final List<String> result = new ArrayList<>(List.of(""));
    int depth = 0;
    char quote = 0;
    for (char c : text.toCharArray()) {
      if (quote == '#' && c == '\n') quote = 0;
      if (quote == 0 && depth == 0 && c == separator) result.add("");
      else if (c == quote) quote = 0;
      else if (quote == 0 && "'\"#".indexOf(c) >= 0) quote = c;
      else if (quote == 0) depth += "([{".indexOf(c) >= 0 ? 1 : ")]}".indexOf(c) >= 0 ? -1 : 0;
      if (quote != '#' && (c != separator || quote != 0 || depth != 0)) result.set(result.size() - 1, result.get(result.size() - 1) + c);
    }
    return result.stream().map(String::trim).toList();
  }
}
