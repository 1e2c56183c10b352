// Stand-in: the IDE's Sass plugin; also matches partials, '_' + name.
package org.jetbrains.plugins.scss.references;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.*;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.*;
import java.util.*;

public class SassScssImportReference extends FileReference {
  public SassScssImportReference(FileReferenceSet fileReferenceSet, TextRange range, int index, String text) { super(fileReferenceSet, range, index, text); }

  @Override
  public Collection<ResolveResult> multiResolve(boolean incompleteCode) { return innerResolveWithNameVariants(true, getCanonicalText()); }
  protected Collection<ResolveResult> innerResolveWithNameVariants(boolean caseSensitive, String text) { return innerResolve(caseSensitive, text); }
  protected boolean partialSupported(PsiElement psiElement) { return true; }
  protected boolean partialSupported(String name) { return endsWithExtensions(name, "scss") || endsWithExtensions(name, "sass"); }
  protected String dismissExtensionIfNeeded(String partial) { return withoutExtension(partial); }
  protected static boolean endsWithExtensions(String name, String... extensions) { return name.endsWith(withExtensions("", extensions)); }
  protected static String withExtensions(String name, String... extensions) { return name + "." + String.join(".", extensions); }
  protected static String withoutExtension(String name) { return name.replaceAll("\\.[^.]*$", ""); }

  @Override
  protected boolean matches(PsiFileSystemItem item, String text) {
    final String name = item.getName();
    return super.matches(item, text) || partialSupported(item) && partialSupported(name) && List.of(name, dismissExtensionIfNeeded(name)).contains("_" + text);
  }
}
