// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols;

public enum Types {
  MODULE, METHOD;

  public static final java.util.Set<Types> METHODS_LIKE = java.util.EnumSet.of(METHOD);
}
