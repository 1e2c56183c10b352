// Stand-in: the IDE's Sass plugin.
package org.jetbrains.plugins.sass.extensions;

import com.intellij.codeInsight.completion.CompletionResultSet;
import com.intellij.execution.ExecutionException;
import com.intellij.execution.process.ProcessOutput;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import java.util.*;
import java.util.stream.Stream;

public abstract class SassRubyIntegrationHelper {
  public abstract void fillCompletionResultWithExtensionFunctions(CompletionResultSet result, Project project, GlobalSearchScope scope);
  public abstract Collection<? extends SassExtensionFunctionInfo> findExtensionFunctions(String name, Project project, GlobalSearchScope scope);
  public boolean isSassExtensionLookupObject(Object object) { return object instanceof SassExtensionFunctionInfo; }
  public abstract boolean hasRubyPlugin();
  public abstract boolean isRubyModule(Module module);
  public abstract boolean isGemInstalled(String gemNameOrUrl, Module module);
  public abstract Configurable createCompassConfigurable(Module module, boolean fullMode);

  public ProcessOutput execScript(Module module, String workingDirectory, String command, String... arguments) throws ExecutionException {
    return ProcessOutput.run(Stream.concat(Stream.of(command), Arrays.stream(arguments)).toList(), workingDirectory);
  }
}
