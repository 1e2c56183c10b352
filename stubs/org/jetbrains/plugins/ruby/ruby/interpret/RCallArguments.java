// Stand-in: the IDE's Ruby plugin.
package org.jetbrains.plugins.ruby.ruby.interpret;

import java.util.List;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public record RCallArguments(String getCommand, List<RPsiElement> getArguments, RPsiElement getCallElement) {}
