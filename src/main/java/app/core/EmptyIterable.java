/*
 * Shared empty sequence. Iterating it yields the empty iterator, and drop and take ignore their
 * count and return this same instance, because slicing an empty sequence still leaves it empty.
 */
package app.core;

import java.util.Iterator;
import kotlin.sequences.DropTakeSequence;

public final class EmptyIterable implements Sequence, DropTakeSequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override // app.core.Sequence
    public Iterator iterator() {
        return IteratorUtils.EmptyIterator.INSTANCE;
    }

    @Override // app.core.Droppable
    public EmptyIterable drop(int i) {
        return INSTANCE;
    }

    @Override
    public EmptyIterable take(int i) {
        return INSTANCE;
    }
}
