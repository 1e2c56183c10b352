// Stand-in: the IDE maker's annotations.
package org.jetbrains.annotations;

public @interface NotNull {}
