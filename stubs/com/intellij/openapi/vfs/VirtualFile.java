// Stand-in: the IDE platform.
package com.intellij.openapi.vfs;

import java.io.File;
import java.util.*;

public class VirtualFile {
  private final File myFile;

  public VirtualFile(File file) { myFile = file.toPath().toAbsolutePath().normalize().toFile(); }
  public String getName() { return myFile.getName(); }
  public String getPath() { return myFile.getPath(); }
  public boolean isValid() { return myFile.exists(); }
  public boolean isDirectory() { return myFile.isDirectory(); }
  public VirtualFile getParent() { return new VirtualFile(myFile.getParentFile()); }

  public String getExtension() { return getName().contains(".") ? getName().replaceAll(".*\\.", "") : null; }

  public List<VirtualFile> getChildren() {
    final File[] children = myFile.listFiles();
    return children == null ? List.of() : Arrays.stream(children).sorted().map(VirtualFile::new).toList();
  }
}
