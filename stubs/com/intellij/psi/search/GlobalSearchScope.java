// Stand-in: the IDE platform.
package com.intellij.psi.search;

public class GlobalSearchScope {}
