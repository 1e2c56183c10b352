// Stand-in: the IDE platform.
package com.intellij.codeInsight.completion;

import com.intellij.codeInsight.lookup.LookupElement;
import java.util.function.Consumer;

public record CompletionResultSet(PrefixMatcher getPrefixMatcher, Consumer<LookupElement> consumer) {
  public void addElement(LookupElement element) {
    // Tests only the element's main lookup string, unlike the platform, which matches an element
    // on any of its lookup strings.
    if (getPrefixMatcher.prefixMatches(element.getLookupString())) consumer.accept(element);
  }
}
