// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals;

public record RStringLiteral(com.intellij.psi.PsiElement getParent, String getContent) implements org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement {}
