// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.lang.psi.expressions;

import com.intellij.psi.PsiElement;
import java.util.List;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public record RArray(PsiElement getParent, List<RPsiElement> getElements) implements RPsiElement {}
