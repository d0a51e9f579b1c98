/*
 * Minimal contract for anything that can produce an Iterator over its elements.
 */
package app.core;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}
