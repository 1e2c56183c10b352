// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.presentation;

import com.intellij.codeInsight.lookup.LookupElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.completion.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public class SymbolLookupUtil {
  public static LookupElement createLookupItemImpl(Symbol symbol, RType type, String name, boolean bold, boolean withParameters,
                                                   MethodInsertHandlerCreator creator) {
    return new RubyPsiLookupElement(name, creator.createInsertHandler((RPsiElement)symbol.getPsiElement()));
  }
}
