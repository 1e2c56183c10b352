// Stand-in: the IDE's Sass plugin.
package org.jetbrains.plugins.scss.references;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReferenceSet;

public class SassScssImportReferenceSet extends FileReferenceSet {
  public SassScssImportReferenceSet(PsiElement element, String str, TextRange range, FileType... suitableFileTypes) { super(element, str, range); }
}
