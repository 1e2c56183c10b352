// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;

import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;

public class RTypeFactory {
  public static RType createTypeBySymbol(Symbol symbol, Context context) { return new RType(symbol); }
}
