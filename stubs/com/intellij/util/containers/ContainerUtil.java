// Stand-in: the IDE platform.
package com.intellij.util.containers;

import java.util.*;
import java.util.function.Function;

public class ContainerUtil {
  public static <T> ArrayList<T> newArrayList() { return new ArrayList<>(); }
  public static <T> LinkedList<T> newLinkedList() { return new LinkedList<>(); }
  public static <T> HashSet<T> newHashSet(T... elements) { return new HashSet<>(Arrays.asList(elements)); }
  /**
   * A null collection throws here, whereas the platform's getFirstItem returns null.
   */
  public static <T> T getFirstItem(Collection<T> items) { return items.isEmpty() ? null : items.iterator().next(); }

  public static <T, V> List<V> mapNotNull(Collection<? extends T> collection, Function<? super T, ? extends V> mapping) {
    return collection.stream().<V>map(mapping).filter(Objects::nonNull).toList();
  }
}
