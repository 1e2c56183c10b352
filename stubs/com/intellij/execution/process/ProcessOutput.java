// Stand-in: the IDE platform.
package com.intellij.execution.process;

import com.intellij.execution.ExecutionException;
import java.io.*;
import java.util.List;

public record ProcessOutput(String stdout, int exitCode) {
  public static ProcessOutput run(List<String> commandLine, String workingDirectory) throws ExecutionException {
    try {
      // Stderr is merged into stdout here, unlike the platform's ProcessOutput, which keeps the
      // two apart.
      final Process process = new ProcessBuilder(commandLine).directory(new File(workingDirectory)).redirectErrorStream(true).start();
      return new ProcessOutput(new String(process.getInputStream().readAllBytes()), process.waitFor());
    }
    catch (IOException | InterruptedException e) {
      throw new ExecutionException(e.getMessage());
    }
  }
}
