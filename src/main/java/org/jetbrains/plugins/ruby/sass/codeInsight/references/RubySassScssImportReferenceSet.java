/*
 * Resolves Sass/SCSS import paths for Ruby modules. The reference set adds the module's explicit
 * Ruby load-path directories to the default lookup roots and builds each path segment as the
 * nested reference class. Those references accept only stylesheet files as partials, strip a
 * double '.css.sass' or '.css.scss' suffix when matching partial names, and propose
 * underscore-prefixed names for files to create. Inside double-extension stylesheets they also
 * retry failed lookups with extra extensions.
 */
package org.jetbrains.plugins.ruby.sass.codeInsight.references;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFileSystemItem;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.css.StylesheetFile;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReference;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReferenceHelper;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReferenceSet;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.LoadPathUtil;
import org.jetbrains.plugins.scss.references.SassScssImportReference;
import org.jetbrains.plugins.scss.references.SassScssImportReferenceSet;

public class RubySassScssImportReferenceSet extends SassScssImportReferenceSet {
  public RubySassScssImportReferenceSet(@NotNull PsiElement element,
                                        @NotNull String str,
                                        @NotNull TextRange range,
                                        @Nullable FileType... suitableFileTypes) {
    super(element, str, range, suitableFileTypes);
  }

  @NotNull
  @Override
  public FileReference createFileReference(TextRange range, int index, String text) {
    // Each path segment becomes a Ruby-aware reference, so the overrides below apply to the
    // segments this set creates.
    return new RubySassScssImportReference(this, range, index, text);
  }

  @NotNull
  public Collection<PsiFileSystemItem> computeDefaultContexts() {
    // Starts from the base roots and appends the module's explicit load-path directories after
    // them. Entries that map to no PSI item are dropped by mapNotNull, so no null context is
    // added.
    Collection<PsiFileSystemItem> result = super.computeDefaultContexts();

    Collection<VirtualFile> loadPaths = ContainerUtil.newArrayList();
    LoadPathUtil.appendExplicitLoadPath(loadPaths, ModuleUtilCore.findModuleForPsiElement(getElement()));
    result.addAll(ContainerUtil.mapNotNull(loadPaths, file -> FileReferenceHelper.getPsiFileSystemItem(getElement().getManager(), file)));
    return result;
  }

  private static class RubySassScssImportReference extends SassScssImportReference {

    RubySassScssImportReference(@NotNull FileReferenceSet fileReferenceSet, TextRange range, int index, String text) {
      super(fileReferenceSet, range, index, text);
    }

    @Override
    protected boolean partialSupported(PsiElement psiElement) {
      // Only stylesheet PSI files count as partial candidates; directories and other files are
      // rejected.
      return psiElement instanceof StylesheetFile;
    }

    @Override
    protected boolean partialSupported(@NotNull String s) {
      // A name is treated as a partial only when it ends with the scss, sass or css extension,
      // e.g. '_grid.scss' but not '_grid.rb'.
      return endsWithExtensions(s, "scss") || endsWithExtensions(s, "sass") || endsWithExtensions(s, "css");
    }

    /**
     * Names with a single extension, such as '_grid.scss', go to the base handling; only the two
     * double suffixes lose both parts.
     */
    @NotNull
    @Override
    protected String dismissExtensionIfNeeded(@NotNull String partial) {
      //'_partial.css.sass' -> '_partial'
      //'partial.css.sass' -> 'partial'
      return (!endsWithExtensions(partial, "css", "sass") && !endsWithExtensions(partial, "css", "scss")) ?
             super.dismissExtensionIfNeeded(partial):
             withoutExtension(withoutExtension(partial));
    }

    @NotNull
    @Override
    public String getFileNameToCreate() {
      String fileName = getCanonicalText();
      // Only the last segment names a file; earlier segments are directories and keep their text
      // unchanged.
      if (!isLast()) return fileName;

      // An extensionless name borrows the current file's extension behind '.css.', so typing
      // 'grid' in 'main.css.sass' gives 'grid.css.sass'. If the containing file has no virtual
      // file, nothing is appended.
      if (!endsWithExtensions(fileName, "scss") && !endsWithExtensions(fileName, "sass") && !endsWithExtensions(fileName, "css")) {
        final VirtualFile currentFile = getElement().getContainingFile().getVirtualFile();
        if (currentFile != null) {
          fileName += ".css." + currentFile.getExtension();
        }
      }
      //append _
      if ((endsWithExtensions(fileName, "scss") || endsWithExtensions(fileName, "sass")) && !fileName.startsWith("_")) {
        // 'grid.css.sass' becomes '_grid.css.sass', marking it as a partial. Names that already
        // start with '_' or end in css fall through to the base class's name.
        return "_" + fileName;
      } else {
        return super.getFileNameToCreate();
      }
    }

    @Override
    protected Collection<ResolveResult> innerResolveWithNameVariants(boolean caseSensitive, @NotNull String referenceText) {
      Collection<ResolveResult> result = super.innerResolveWithNameVariants(caseSensitive, referenceText);
      //inside '.css.sass' / '.css.scss' files, unresolved references are retried with the
      //'css' extension first, then with 'scss', 'sass', 'css.sass' and 'css.scss'
      final String currentFileName = getElement().getContainingFile().getName();
      // A hit from the base lookup returns at once. So does any containing file without a double
      // suffix, which means plain '.scss' files keep the base behaviour.
      if (!result.isEmpty() || (!endsWithExtensions(currentFileName, "css", "sass") && !endsWithExtensions(currentFileName, "css", "scss")))
        return result;

      result.addAll(innerResolve(caseSensitive, withExtensions(referenceText, "css")));
      // A match with the css extension ends the search. Otherwise all four remaining variants are
      // tried and every match is collected, so several files can resolve together.
      if (!result.isEmpty()) return result;
      result.addAll(innerResolve(caseSensitive, withExtensions(referenceText, "scss")));
      result.addAll(innerResolve(caseSensitive, withExtensions(referenceText, "sass")));
      result.addAll(innerResolve(caseSensitive, withExtensions(referenceText, "css", "sass")));
      result.addAll(innerResolve(caseSensitive, withExtensions(referenceText, "css", "scss")));
      return result;
    }
  }
}
