// Stand-in: the IDE's Ruby plugin; reads the .rb files, nested by indentation.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import java.util.*;
import java.util.regex.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Types;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public class SymbolUtil {
  private static final Pattern DECLARATION =
    Pattern.compile("(?m)^([ \\t]*)(?:(?:module|class)\\s+([A-Z][\\w:]*)|def\\s+(?:self\\.)?([\\w?!=]+)[ \\t]*\\(?([^)\\n]*?)\\)?)[ \\t]*(<.*)?$");

  private record ModuleSymbol(String getName, PsiElement getPsiElement, List<Symbol> getChildren) implements Symbol {
    public Types getType() { return Types.MODULE; }
  }

  public static Symbol findConstantByFQN(Project project, String fqn) {
    final Map<String, Symbol> modules = new HashMap<>();
    // Rescans every .rb file under the module root on each call, unlike the Ruby plugin, which
    // looks names up in its symbol index.
    read(project.module().root(), new PsiManager(project), modules);
    return modules.get(fqn);
  }

  // outer holds the indentation and name of each enclosing module
  private static void read(VirtualFile file, PsiManager manager, Map<String, Symbol> modules) {
    file.getChildren().forEach(child -> read(child, manager, modules));
    if (!file.getName().endsWith(".rb")) return;
    final PsiFile psiFile = manager.findFile(file);
    final Deque<Map.Entry<Integer, String>> outer = new ArrayDeque<>();
    for (Matcher m = DECLARATION.matcher(psiFile.getText()); m.find(); ) {
      while (!outer.isEmpty() && outer.peek().getKey() >= m.group(1).length()) outer.pop();
      final Symbol module = outer.isEmpty() ? null : modules.get(outer.peek().getValue());
      final RPsiElement element = new RPsiElement.Impl(psiFile, m.start());
      if (m.group(2) == null) {
        if (module != null) module.getChildren().add(new RMethodSymbol(m.group(3), element, m.group(4).trim()));
        continue;
      }
      final String fqn = (module == null ? "" : outer.peek().getValue() + "::") + m.group(2);
      if (!modules.containsKey(fqn)) {
        modules.put(fqn, new ModuleSymbol(fqn.replaceAll(".*:", ""), element, new ArrayList<>()));
        if (module != null) module.getChildren().add(modules.get(fqn));
      }
      outer.push(Map.entry(m.group(1).length(), fqn));
    }
  }
}
