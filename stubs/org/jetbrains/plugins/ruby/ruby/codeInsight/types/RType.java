// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;

public record RType(org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol symbol) {}
