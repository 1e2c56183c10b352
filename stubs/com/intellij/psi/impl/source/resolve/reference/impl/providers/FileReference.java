// Stand-in: the IDE platform.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.*;
import java.util.*;

public class FileReference {
  private final FileReferenceSet mySet;
  private final int myIndex;
  private final String myText;

  public FileReference(FileReferenceSet fileReferenceSet, TextRange range, int index, String text) {
    mySet = fileReferenceSet;
    myIndex = index;
    myText = text;
  }

  public String getCanonicalText() { return myText; }
  public boolean isLast() { return myIndex == mySet.getAllReferences().size() - 1; }
  public PsiElement getElement() { return mySet.getElement(); }
  public String getFileNameToCreate() { return getCanonicalText(); }
  /**
   * Resolves afresh on each call, always case-sensitively, and ignores incompleteCode. The
   * platform caches results and takes case sensitivity from the reference set.
   */
  public Collection<ResolveResult> multiResolve(boolean incompleteCode) { return innerResolve(true, getCanonicalText()); }
  protected boolean matches(PsiFileSystemItem item, String text) { return item.getName().equals(text); }

  protected Collection<ResolveResult> innerResolve(boolean caseSensitive, String text) {
    final Collection<ResolveResult> result = new ArrayList<>();
    final Collection<?> contexts = myIndex == 0 ? mySet.computeDefaultContexts() : mySet.getAllReferences().get(myIndex - 1).multiResolve(false);
    for (Object context : contexts) {
      final PsiFileSystemItem folder = (PsiFileSystemItem)(context instanceof ResolveResult r ? r.getElement() : context);
      for (var child : folder.getVirtualFile().getChildren()) {
        final PsiFileSystemItem item = FileReferenceHelper.getPsiFileSystemItem(folder.getManager(), child);
        if (matches(item, text)) result.add(() -> item);
      }
    }
    return result;
  }
}
