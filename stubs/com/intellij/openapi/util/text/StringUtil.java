// Stand-in: the IDE platform.
package com.intellij.openapi.util.text;

import java.util.*;
import java.util.regex.Pattern;

public class StringUtil {
  public static List<String> split(String text, String separator) {
    return Arrays.stream(text.split(Pattern.quote(separator))).filter(part -> !part.isEmpty()).toList();
  }

  public static String notNullize(String text) { return text == null ? "" : text; }
}
