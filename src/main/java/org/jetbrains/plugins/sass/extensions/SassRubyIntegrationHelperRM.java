/*
 * Connects Sass support to the Ruby plugin by resolving the Ruby modules named in
 * SassExtension.getAppropriateRubyModules to symbols and walking their method-like children.
 * Completion turns each visited method into a lookup item, and name lookup turns each matching
 * method into a function-info object. Both paths share processFunctionExtensions and
 * processModule, whose processors always return true, so every named method-like child of every
 * resolved module is visited. The class also runs scripts with the module's Ruby SDK, checks
 * installed gems by name or URL, and picks a Compass settings page depending on whether the module
 * has Ruby support.
 */
package org.jetbrains.plugins.sass.extensions;

import com.intellij.codeInsight.completion.CompletionResultSet;
import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.codeInsight.completion.util.ParenthesesInsertHandler;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.execution.ExecutionException;
import com.intellij.execution.process.ProcessOutput;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.util.registry.Registry;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.Processor;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.gem.GemInfo;
import org.jetbrains.plugins.ruby.gem.GemManager;
import org.jetbrains.plugins.ruby.ruby.RModuleUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.completion.MethodInsertHandlerCreator;
import org.jetbrains.plugins.ruby.ruby.codeInsight.completion.RubyAbstractMethodInsertHandler;
import org.jetbrains.plugins.ruby.ruby.codeInsight.completion.RubyLookupElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.completion.RubyMethodInsertHandler;
import org.jetbrains.plugins.ruby.ruby.codeInsight.completion.RubyPsiLookupElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Types;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.RMethodSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.SymbolProcessor;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.SymbolUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util.SymbolScopeUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.Context;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RTypeFactory;
import org.jetbrains.plugins.ruby.ruby.lang.documentation.RubyDocumentationProvider;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.presentation.SymbolLookupUtil;
import org.jetbrains.plugins.ruby.ruby.run.context.RubyScriptExecutionContext;
import org.jetbrains.plugins.sass.extensions.compass.CompassConfigurable;
import org.jetbrains.plugins.scss.SASSSCSSLangUtil;

public class SassRubyIntegrationHelperRM extends SassRubyIntegrationHelper {

  /**
   * One shared creator is handed to every completion item built in
   * fillCompletionResultWithExtensionFunctions.
   */
  private static final MyMethodInsertHandlerCreator METHOD_INSERT_HANDLER_CREATOR = new MyMethodInsertHandlerCreator();

  @Override
  public void fillCompletionResultWithExtensionFunctions(@NotNull final CompletionResultSet result,
                                                         @NotNull final Project project,
                                                         @NotNull GlobalSearchScope scope
  ) {
    // The prefix typed so far is read once here and passed to normalizedDeclarationName for every
    // visited symbol.
    final String prefix = result.getPrefixMatcher().getPrefix();
    processFunctionExtensions(
      project, symbol -> {
        final RType rType = RTypeFactory.createTypeBySymbol(symbol, Context.INSTANCE);
        String declarationName = SASSSCSSLangUtil.normalizedDeclarationName(StringUtil.notNullize(symbol.getName()), prefix);
        final LookupElement lookupElement = SymbolLookupUtil.createLookupItemImpl(symbol, rType, declarationName, false, true,
                                                                                  METHOD_INSERT_HANDLER_CREATOR
        );
        // createLookupItemImpl may return null, and such symbols are left out of the completion
        // list.
        if (lookupElement != null) {
          result.addElement(lookupElement);
        }
        // Returning true keeps the traversal going over the remaining symbols and modules.
        return true;
      }
    );
  }


  @NotNull
  @Override
  public Collection<? extends SassExtensionFunctionInfo> findExtensionFunctions(@NotNull final String name,
                                                                                @NotNull Project project,
                                                                                @NotNull GlobalSearchScope scope
  ) {
    // Several symbols can share a matching name, for example the same method in two modules, so
    // all of them are collected.
    final Collection<SassExtensionFunctionInfo> result = ContainerUtil.newLinkedList();
    processFunctionExtensions(
      project, symbol -> {
        final String declarationName = symbol.getName();
        if (SASSSCSSLangUtil.nameEquals(name, declarationName)) {
          final PsiElement declarationPsi = symbol.getPsiElement();
          // Symbols without a PSI element are dropped, because the info's documentation is
          // generated from that declaration.
          if (declarationPsi != null) {
            // Only method symbols give an argument string; any other method-like symbol gets an
            // empty one, and the file path is always empty.
            result.add(new MySassExtensionFunctionInfo(declarationName,
                                                       symbol instanceof RMethodSymbol
                                                       ? StringUtil.notNullize(((RMethodSymbol)symbol).getArgsPresentation())
                                                       : "", "", declarationPsi
            ));
          }
        }
        return true;
      }
    );
    return result;
  }

  @Override
  public boolean isSassExtensionLookupObject(@Nullable Object object) {
    // Items of type RubyPsiLookupElement count as extension lookups in addition to whatever the
    // base class accepts.
    return super.isSassExtensionLookupObject(object) || object instanceof RubyPsiLookupElement;
  }

  @Override
  public boolean hasRubyPlugin() {
    // This implementation reports the Ruby plugin as always present.
    return true;
  }

  @Override
  public boolean isRubyModule(@NotNull Module module) {
    return RModuleUtil.getInstance().hasRubySupport(module);
  }

  @Override
  public ProcessOutput execScript(@NotNull Module module, @Nullable String workingDirectory, @NotNull String command, @NotNull String... arguments)
    throws ExecutionException {
    // A module without a Ruby SDK falls back to the base class's way of running the command.
    Sdk sdk = RModuleUtil.getInstance().findRubySdkForModule(module);
    if (sdk != null) {
      return RubyScriptExecutionContext.create(command, sdk)
        .withModule(module)
        .withWorkingDirPath(workingDirectory)
        .inSameThread(Registry.intValue("command.line.execution.timeout"))
        .withArguments(arguments)
        .executeScript();
    }
    return super.execScript(module, workingDirectory, command, arguments);
  }

  @Override
  public boolean isGemInstalled(@NotNull String gemNameOrUrl, @NotNull Module module) {
    // A direct lookup by gem name is tried first; only if it finds nothing are all of the module's
    // gems scanned for one whose URL equals the argument.
    final GemInfo gem = GemManager.findGem(module, gemNameOrUrl);
    if (gem != null) return true;
    for (GemInfo gemInfo : GemManager.getAllGems(module)) {
      if (gemInfo.getUrl().equals(gemNameOrUrl)) return true;
    }
    return false;
  }

  @NotNull
  @Override
  public Configurable createCompassConfigurable(@NotNull Module module, boolean fullMode) {
    // Ruby modules get the Ruby-aware configurable. Other modules get the generic one, bound to
    // the registered RubyCompassExtension.
    return isRubyModule(module)
           ? new CompassConfigurableForRubyModule(module, fullMode)
           : new CompassConfigurable(module, SassExtension.EXTENSION_POINT_NAME.findExtension(RubyCompassExtension.class), fullMode);
  }

  /**
   * Each module name is resolved by its fully qualified name, and a name that resolves to nothing
   * yields null, which processModule ignores.
   */
  private static void processFunctionExtensions(@NotNull Project project, @NotNull Processor<Symbol> processor) {
    for (String moduleName : SassExtension.getAppropriateRubyModules()) {
      processModule(processor, SymbolUtil.findConstantByFQN(project, moduleName));
    }
  }

  // passes every named method-like child of the module to the processor
  private static void processModule(Processor<Symbol> processor, Symbol module) {
    // A null module, meaning the constant was not found in the project, is skipped without calling
    // the processor.
    if (module != null) {
      SymbolScopeUtil.processSymbolChildren(
        module, new SymbolProcessor() {
          @Nullable
          @Override
          public String getName() {
            return null;
          }

          @Nullable
          @Override
          public PsiElement getInvocationPoint() {
            return null;
          }

          @Override
          public boolean process(Symbol symbol) {
            // Only method-like symbol types with a non-null name reach the outer processor, whose
            // own return value is ignored, and true is always returned so the whole module is
            // walked.
            if (Types.METHODS_LIKE.contains(symbol.getType())) {
              if (symbol.getName() != null) {
                processor.process(symbol);
              }
            }
            return true;
          }
        }
      );
    }
  }

  /**
   * Supplies the method insert handler that completion uses for Ruby methods, so accepting an item
   * inserts a call with parentheses.
   */
  private static class MyMethodInsertHandlerCreator extends ParenthesesInsertHandler<LookupElement> implements MethodInsertHandlerCreator {
    @Nullable
    @Override
    public RubyMethodInsertHandler createInsertHandler(@Nullable RPsiElement methodDeclaration) {
      return new RubyAbstractMethodInsertHandler(methodDeclaration) {
        @Override
        public void handleInsert(@NotNull InsertionContext context, @NotNull RubyLookupElement item) {
          // Whatever Ruby declaration is passed in, insertion is delegated to the standard
          // parentheses handler for calls that take parameters.
          ParenthesesInsertHandler.WITH_PARAMETERS.handleInsert(context, item);
        }
      };
    }

    @Override
    protected boolean placeCaretInsideParentheses(InsertionContext context, LookupElement item) {
      return true;
    }

  }

  /**
   * Function info for a Ruby-defined Sass function, keeping the Ruby declaration so that
   * documentation can be generated from it.
   */
  private static class MySassExtensionFunctionInfo extends SassExtensionFunctionInfo {
    MySassExtensionFunctionInfo(@NotNull String name,
                                @NotNull String argumentsString,
                                @NotNull String filePath,
                                @Nullable PsiElement functionDeclaration
    ) {
      super(name, argumentsString, filePath, functionDeclaration);
    }

    @NotNull
    @Override
    public String getDocumentation() {
      // The same declaration is passed as both the element and the original element, and a null
      // result becomes an empty string.
      return StringUtil.notNullize(new RubyDocumentationProvider().generateDoc(getFunctionDeclaration(), getFunctionDeclaration()));
    }
  }
}
