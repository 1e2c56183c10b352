/*
 * Runs one Sass/Ruby plug-in feature from the command line on a folder treated as a one-module
 * project, and prints the result. run first consumes leading option pairs: an interpreter becomes
 * the module's SDK, and each -I folder joins its load path. It then takes the folder and a
 * command, and checks the remaining arguments against a per-command minimum. Next it builds the
 * project, gets the helper service and the extensions available to the module, and dispatches on
 * the command; its return value is the exit code.
 */
package example;

import com.intellij.codeInsight.completion.*;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.execution.ExecutionException;
import com.intellij.execution.process.ProcessOutput;
import com.intellij.openapi.components.ServiceManager;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReference;
import com.intellij.psi.search.GlobalSearchScope;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.*;

import javax.swing.JComboBox;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.sass.codeInsight.references.RubySassScssImportReferenceSet;
import org.jetbrains.plugins.sass.extensions.*;
import org.jetbrains.plugins.sass.extensions.compass.*;

// Does the IDE's part: a project with one module from a folder, the plug-in loaded through META-INF/plugin.xml, one job.
public final class SassRubyExample {
  public static void main(String[] args) {
    System.exit(run(List.of(args), System.out));
  }

  /**
   * Returns 0 on success and 2 for a usage error. It returns 1 for a missing folder, a missing
   * import source, or a script that cannot start.
   */
  static int run(@NotNull List<String> args, @NotNull PrintStream out) {
    Sdk sdk = null;
    final List<VirtualFile> loadPath = new ArrayList<>();
    int i = 0;
    // Stops at the first argument that is not a flag followed by a value. For ["-I", "L", "P",
    // "resolve", ...] i ends at 2, so i indexes the folder and i + 1 the command.
    for (; i + 1 < args.size() && List.of("--ruby", "-I").contains(args.get(i)); i += 2) {
      if (args.get(i).equals("-I")) loadPath.add(new VirtualFile(new File(args.get(i + 1))));
      else sdk = new Sdk(args.get(i + 1));
    }
    // Math.min keeps subList in range: for args ["P"], rest starts at min(2, 1) = 1 and is empty,
    // and the empty command then fails the check below.
    final List<String> rest = args.subList(Math.min(i + 2, args.size()), args.size());
    final String command = i + 1 < args.size() ? args.get(i + 1) : "";
    // Any name missing from the map, including "", gives null and thus the usage text.
    final Integer needed = Map.of("settings", 0, "functions", 0, "resolve", 2, "compass", 1, "find", 1, "complete", 1, "gem", 1, "exec", 1).get(command);
    if (needed == null || rest.size() < needed) {
      out.println("usage: [--ruby INTERPRETER] [-I FOLDER]... FOLDER (resolve FILE IMPORT | compass CONFIG | settings | functions" +
                  " | find NAME | complete PREFIX | gem NAME_OR_URL | exec SCRIPT [ARGS...])");
      return 2;
    }
    final VirtualFile root = new VirtualFile(new File(args.get(i)));
    final VirtualFile file = new VirtualFile(Path.of(root.getPath()).resolve(needed > 0 ? rest.get(0) : "").toFile());
    // Only resolve demands an existing file, so "compass missing.rb" goes on and prints nothing.
    if (!root.isDirectory() || command.equals("resolve") && !file.isValid()) {
      out.println("not found: " + (root.isDirectory() ? file : root).getPath());
      return 1;
    }
    final Project project = new Project(new Module(root, sdk, loadPath));
    final Module module = project.module();
    final SassRubyIntegrationHelper helper = ServiceManager.getService(SassRubyIntegrationHelper.class);
    // isAvailable may reject an extension, as GemSassExtension does by the version of its gem.
    final List<SassExtension> available = SassExtension.EXTENSION_POINT_NAME.getExtensionList().stream().filter(e -> e.isAvailable(module)).toList();
    switch (command) {
      case "resolve" -> {
        final List<FileReference> references =
          new RubySassScssImportReferenceSet(new PsiManager(project).findFile(file), rest.get(1), new TextRange(0, rest.get(1).length())).getAllReferences();
        // Only the last reference, the one naming the file itself, is resolved and reported.
        final FileReference last = references.get(references.size() - 1);
        final Collection<ResolveResult> results = last.multiResolve(false);
        results.forEach(result -> out.println(((PsiFileSystemItem)result.getElement()).getVirtualFile().getPath()));
        if (results.isEmpty()) out.println("unresolved; file to create: " + last.getFileNameToCreate());
      }
      case "compass" -> ServiceManager.getService(CompassConfigParser.class).parse(file, root.getPath(), new PsiManager(project)).importPaths()
        .forEach(out::println);
      case "settings" -> {
        final CompassConfigurable configurable = (CompassConfigurable)helper.createCompassConfigurable(module, true);
        final JComboBox<?> variants = (JComboBox<?>)configurable.createComponent().getComponent(0);
        out.println(configurable.getClass().getSimpleName() + " bound to " + configurable.getExtension().getClass().getSimpleName() +
                    ", panel " + variants.getParent().getClass().getSimpleName());
        for (int j = 0; j < variants.getItemCount(); j++) {
          out.println(variants.getItemAt(j));
        }
      }
      case "functions" -> {
        out.println("Ruby module: " + helper.isRubyModule(module) + ", Ruby plugin: " + helper.hasRubyPlugin());
        available.forEach(extension -> out.println(extension.getName() + ": " + extension.getCustomFunctions().stream().map(f -> f.getName()).toList()));
      }
      case "find" -> {
        final List<SassExtensionFunctionInfo> functions = new ArrayList<>(helper.findExtensionFunctions(rest.get(0), project, new GlobalSearchScope()));
        // Inserting each match at index 0 puts extension matches first, in reverse order. An
        // extension without the name adds null, which is dropped when printing.
        available.forEach(extension -> functions.add(0, extension.findCustomFunctionByName(rest.get(0))));
        functions.stream().filter(Objects::nonNull).forEach(f -> out.println(f.getName() + "(" + f.getArgumentsString() + "): " + f.getDocumentation()));
      }
      case "complete" -> {
        final List<LookupElement> items = new ArrayList<>();
        helper.fillCompletionResultWithExtensionFunctions(new CompletionResultSet(new PrefixMatcher(rest.get(0)), items::add), project, new GlobalSearchScope());
        items.sort(Comparator.comparing(LookupElement::getLookupString));
        items.forEach(item -> out.println(item.getLookupString() + (helper.isSassExtensionLookupObject(item) ? " (Sass extension function)" : "")));
        if (!items.isEmpty()) {
          // Simulates choosing the first item: the text starts as its lookup string with the caret
          // at the end, and '|' then marks where the insert handler left the caret. For
          // "asset-data-uri", "()" goes in at 14 and the caret moves to 15.
          final InsertionContext context = new InsertionContext(items.get(0).getLookupString());
          items.get(0).handleInsert(context);
          out.println("chosen: " + context.document.insert(context.caretOffset, '|'));
        }
      }
      case "gem" -> out.println(helper.isGemInstalled(rest.get(0), module));
      // Only exec reaches this branch, since the map has already rejected every other name.
      default -> {
        try {
          // The script path is relative to the folder, the folder is the working directory, and
          // the arguments after the script name are passed on.
          final ProcessOutput output = helper.execScript(module, root.getPath(), file.getPath(), rest.subList(1, rest.size()).toArray(new String[0]));
          out.print(output.stdout() + "exit code: " + output.exitCode() + "\n");
        }
        catch (ExecutionException e) {
          out.println("cannot run: " + e.getMessage());
          return 1;
        }
      }
    }
    return 0;
  }
}
