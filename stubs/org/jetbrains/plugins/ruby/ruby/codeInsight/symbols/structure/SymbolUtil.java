// Stand-in for the IDE's Ruby plugin: reads the modules, classes and defs of the project's .rb files.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import java.util.*;
import java.util.regex.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Types;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public final class SymbolUtil {
  private static final Pattern MODULE = Pattern.compile("\\s*(?:module|class)\\s+([A-Z][\\w:]*).*");
  private static final Pattern DEF = Pattern.compile("\\s*def\\s+(?:self\\.)?([\\w?!=]+)\\s*\\(?([^)]*?)\\)?\\s*");
  private static final Pattern BLOCK = Pattern.compile("\\s*(?:if|unless|while|until|case|begin|for|def)\\b.*|.*\\bdo\\s*(\\|.*\\|)?\\s*");

  public static Symbol findConstantByFQN(Project project, String fqn) {
    final Map<String, Symbol> modules = new HashMap<>();
    read(project.module().root(), new PsiManager(project), modules);
    return modules.get(fqn);
  }

  // blocks holds each open block's module name, or "" for another block
  private static void read(VirtualFile file, PsiManager manager, Map<String, Symbol> modules) {
    file.getChildren().forEach(child -> read(child, manager, modules));
    if (!file.getName().endsWith(".rb")) return;
    final PsiFile psiFile = manager.findFile(file);
    final Deque<String> blocks = new ArrayDeque<>(List.of(""));
    int offset = 0;
    for (String line : psiFile.getText().split("\n")) {
      final Symbol outer = modules.get(blocks.peek());
      final Matcher module = MODULE.matcher(line);
      final Matcher def = DEF.matcher(line);
      if (module.matches()) {
        final String fqn = (outer == null ? "" : blocks.peek() + "::") + module.group(1);
        if (!modules.containsKey(fqn)) {
          modules.put(fqn, new Symbol(fqn.replaceAll(".*:", ""), Types.MODULE, new RPsiElement(psiFile, offset)));
          if (outer != null) outer.getChildren().add(modules.get(fqn));
        }
        blocks.push(fqn);
      }
      else if (BLOCK.matcher(line).matches()) {
        if (def.matches() && outer != null) outer.getChildren().add(new RMethodSymbol(def.group(1), new RPsiElement(psiFile, offset), def.group(2).trim()));
        blocks.push("");
      }
      else if (line.trim().matches("end\\b.*") && blocks.size() > 1) blocks.pop();
      offset += line.length() + 1;
    }
  }
}
