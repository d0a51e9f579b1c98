/*
 * Extends Collection with a single asSet method returning a Set of the same element type.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface AsSetCollection<E> extends Collection<E> {
    Set<E> asSet();
}
