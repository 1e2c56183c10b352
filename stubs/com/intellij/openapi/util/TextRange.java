// Stand-in: the IDE platform.
package com.intellij.openapi.util;

public record TextRange(int startOffset, int endOffset) {}
