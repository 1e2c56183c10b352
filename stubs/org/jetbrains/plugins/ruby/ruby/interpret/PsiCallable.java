// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.interpret;

public interface PsiCallable {
  void processCall(RCallArguments callArguments);
}
