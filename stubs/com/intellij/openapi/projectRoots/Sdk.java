// Stand-in for the IDE platform.
package com.intellij.openapi.projectRoots;

public record Sdk(String homePath) {}
