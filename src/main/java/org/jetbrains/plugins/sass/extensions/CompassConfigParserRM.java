/*
 * Reads a Compass configuration written in Ruby by interpreting its PSI inside a read action and
 * collecting import paths from the calls it sees. An add_import_path call contributes its first
 * argument when that is a string literal. An assignment to additional_import_paths replaces the
 * earlier additional list with the string literals in its array. Each path is normalized against
 * importPathsRoot, and the add_import_path entries come first in the resulting config, followed by
 * the additional ones.
 */
package org.jetbrains.plugins.sass.extensions;

import com.intellij.openapi.application.ReadAction;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.util.containers.ContainerUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.interpret.PsiCallable;
import org.jetbrains.plugins.ruby.ruby.interpret.RCallArguments;
import org.jetbrains.plugins.ruby.ruby.interpret.RubyPsiInterpreter;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RStringLiteral;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RArray;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RAssignmentExpression;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.expressions.RAssignmentExpressionNavigator;
import org.jetbrains.plugins.sass.extensions.compass.CompassConfig;
import org.jetbrains.plugins.sass.extensions.compass.CompassConfigParser;

public class CompassConfigParserRM extends CompassConfigParser {
  @Override
  @NotNull
  public CompassConfig parse(@NotNull final VirtualFile configFile, @NotNull final String importPathsRoot, @Nullable final PsiManager psiManager) {
    // The PSI lookup and interpretation run under ReadAction.compute because they read the PSI
    // tree. A null psiManager, or a config file with no PSI, yields the shared empty config.
    return ReadAction.compute(() -> {
      final PsiFile configPsiFile = psiManager != null ? psiManager.findFile(configFile) : null;
      if (configPsiFile != null) {
        final List<String> importPaths = ContainerUtil.newArrayList();
        final List<String> additionalImportPaths = ContainerUtil.newArrayList();
        final RubyPsiInterpreter interpreter = new RubyPsiInterpreter(true);
        interpreter.interpret(configPsiFile,
                              new PsiCallable() {
                                @Override
                                public void processCall(final RCallArguments callArguments) {
                                  final String cmdName = callArguments.getCommand();
                                  // The command name must match exactly, and only a string literal
                                  // in first position counts. For example, add_import_path
                                  // 'lib/styles' adds the normalized 'lib/styles', while a
                                  // variable argument is ignored.
                                  if ("add_import_path".equals(cmdName)) {
                                    final RPsiElement firstArgument = ContainerUtil.getFirstItem(callArguments.getArguments());
                                    if (firstArgument instanceof RStringLiteral) {
                                      importPaths.add(normalizePath(((RStringLiteral)firstArgument).getContent(), importPathsRoot));
                                    }
                                  }
                                  else if ("additional_import_paths".equalsIgnoreCase(cmdName)) {
                                    // additional_import_paths is matched ignoring case, and only
                                    // when the call is the left side of an assignment; plain reads
                                    // of it add nothing.
                                    final RAssignmentExpression assignment = RAssignmentExpressionNavigator.getAssignmentByLeftPart(callArguments.getCallElement());
                                    if (assignment != null) {
                                      // Clearing first means the last assignment wins. A later
                                      // additional_import_paths = [...] discards the paths from
                                      // any earlier one, and a non-array value leaves the list
                                      // empty.
                                      additionalImportPaths.clear();
                                      final RPsiElement value = assignment.getValue();
                                      if (value instanceof RArray) {
                                        for (RPsiElement element : ((RArray)value).getElements()) {
                                          if (element instanceof RStringLiteral) {
                                            additionalImportPaths.add(normalizePath(((RStringLiteral)element).getContent(), importPathsRoot));
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              });
        // The additional paths are appended after interpretation ends, so they follow the
        // add_import_path entries whatever their order in the file.
        importPaths.addAll(additionalImportPaths);
        return new CompassConfig(importPaths);
      }
      return CompassConfig.EMPTY_COMPASS_CONFIG;
    });
  }
}
