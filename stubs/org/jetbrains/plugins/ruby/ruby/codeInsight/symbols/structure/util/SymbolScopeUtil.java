// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util;

import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;

public class SymbolScopeUtil {
  public static void processSymbolChildren(Symbol symbol, SymbolProcessor processor) {
    for (Symbol child : symbol.getChildren()) {
      if (!processor.process(child)) return;
    }
  }
}
