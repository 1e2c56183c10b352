// Stand-in: the IDE platform.
package com.intellij.openapi.project;

public record Project(com.intellij.openapi.module.Module module) {}
