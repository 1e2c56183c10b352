// Stand-in: the IDE platform.
package com.intellij.openapi.projectRoots;

public record Sdk(String homePath) {}
