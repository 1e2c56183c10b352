// Stand-in: the IDE platform; extensions come from META-INF/plugin.xml.
package com.intellij.openapi.extensions;

import java.util.*;
import javax.xml.xpath.*;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ExtensionPointName<T> {
  private final String myName;
  private List<T> myExtensions;

  public ExtensionPointName(String name) { myName = name; }

  public synchronized List<T> getExtensionList() {
    // The first list built is kept for good and holds only this plug-in's extensions, whereas the
    // platform collects those of every loaded plug-in.
    return myExtensions != null ? myExtensions : (myExtensions = (List<T>)instances(myName, "", "implementation"));
  }

  public <V extends T> V findExtension(Class<V> c) { return getExtensionList().stream().filter(c::isInstance).map(c::cast).findFirst().orElse(null); }

  public static List<Object> instances(String name, String condition, String attribute) {
    final String path = "//extensions[@defaultExtensionNs='" + name.replaceAll("\\.\\w+$", "']/") + name.replaceAll(".*\\.", "") + condition + "/@" + attribute;
    final List<Object> result = new ArrayList<>();
    try {
      final NodeList nodes = (NodeList)XPathFactory.newInstance().newXPath().evaluate(
        path, new InputSource(ExtensionPointName.class.getResource("/META-INF/plugin.xml").toString()), XPathConstants.NODESET);
      for (int i = 0; i < nodes.getLength(); i++) {
        result.add(Class.forName(nodes.item(i).getNodeValue()).getDeclaredConstructor().newInstance());
      }
    }
    catch (Exception e) {
      throw new IllegalStateException(e);
    }
    return result;
  }
}
