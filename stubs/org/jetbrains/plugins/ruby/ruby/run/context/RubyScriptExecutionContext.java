// Stand-in: the IDE's Ruby plugin; the SDK's interpreter runs the script.
package org.jetbrains.plugins.ruby.ruby.run.context;

import com.intellij.execution.ExecutionException;
import com.intellij.execution.process.ProcessOutput;
import java.util.*;

public class RubyScriptExecutionContext {
  private final List<String> myCommandLine = new ArrayList<>();
  private String myWorkingDirectory;

  public static RubyScriptExecutionContext create(String script, com.intellij.openapi.projectRoots.Sdk sdk) {
    return new RubyScriptExecutionContext().withArguments(sdk.homePath(), script);
  }

  public RubyScriptExecutionContext withModule(com.intellij.openapi.module.Module module) { return this; }
  public RubyScriptExecutionContext inSameThread(int timeout) { return this; }
  public RubyScriptExecutionContext withWorkingDirPath(String path) { myWorkingDirectory = path; return this; }
  public RubyScriptExecutionContext withArguments(String... arguments) { myCommandLine.addAll(List.of(arguments)); return this; }
  public ProcessOutput executeScript() throws ExecutionException { return ProcessOutput.run(myCommandLine, myWorkingDirectory); }
}
