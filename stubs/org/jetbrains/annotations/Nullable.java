// Stand-in for the IDE maker's annotations.
package org.jetbrains.annotations;

public @interface Nullable {}
