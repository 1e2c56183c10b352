// Stand-in: the IDE platform.
package com.intellij.openapi.vfs;

import java.io.File;
import java.util.*;
import java.util.stream.Stream;

public class VirtualFile {
  private final File myFile;

  /**
   * Built straight from any path, even a missing one, unlike the platform's files, which a file
   * system finds.
   */
  public VirtualFile(File file) { myFile = file.toPath().toAbsolutePath().normalize().toFile(); }
  public String getName() { return myFile.getName(); }
  public String getPath() { return myFile.getPath(); }
  public boolean isValid() { return myFile.exists(); }
  public boolean isDirectory() { return myFile.isDirectory(); }
  public VirtualFile getParent() { return new VirtualFile(myFile.getParentFile()); }
  public String getExtension() { return getName().contains(".") ? getName().replaceAll(".*\\.", "") : null; }

  public List<VirtualFile> getChildren() { return Stream.of(Objects.requireNonNullElse(myFile.listFiles(), new File[0])).sorted().map(VirtualFile::new).toList(); }
}
