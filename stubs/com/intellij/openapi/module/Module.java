// Stand-in: the IDE platform.
package com.intellij.openapi.module;

import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.vfs.VirtualFile;
import java.util.List;

/**
 * A plain record here, whereas the platform's Module is an interface obtained through the project.
 */
public record Module(VirtualFile root, Sdk sdk, List<VirtualFile> loadPath) {}
