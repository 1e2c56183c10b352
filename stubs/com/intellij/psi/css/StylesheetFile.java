// Stand-in: the IDE's CSS plugin.
package com.intellij.psi.css;

public interface StylesheetFile extends com.intellij.psi.PsiFile {}
