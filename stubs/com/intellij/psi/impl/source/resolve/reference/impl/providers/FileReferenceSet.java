// Stand-in: the IDE platform; a reference per path segment.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.*;
import java.util.*;

public class FileReferenceSet {
  private final PsiElement myElement;
  private final List<FileReference> myReferences = new ArrayList<>();

  public FileReferenceSet(PsiElement element, String str, TextRange range) {
    myElement = element;
    // Splits on each slash and keeps empty segments, whereas the platform's set also treats a
    // leading slash as an absolute path.
    final String[] segments = str.split("/", -1);
    for (int i = 0; i < segments.length; i++) {
      myReferences.add(createFileReference(range, i, segments[i]));
    }
  }

  public FileReference createFileReference(TextRange range, int index, String text) { return new FileReference(this, range, index, text); }
  public PsiElement getElement() { return myElement; }
  public List<FileReference> getAllReferences() { return myReferences; }

  public Collection<PsiFileSystemItem> computeDefaultContexts() {
    final PsiFile file = myElement.getContainingFile();
    return new ArrayList<>(List.of(file.getManager().findDirectory(file.getVirtualFile().getParent())));
  }
}
