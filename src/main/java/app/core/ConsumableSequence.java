/*
 * Wraps a Kotlin Sequence so that it can be iterated only once. The wrapped sequence is held in an
 * AtomicReference, and the first iterator call takes it out.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumableSequence<T> implements Sequence<T> {
    public final AtomicReference<Sequence<T>> sequenceRef;

    @Override
    public Iterator<T> iterator() {
        // getAndSet(null) is atomic, so even under concurrent calls exactly one caller gets the
        // sequence. Every later call sees null and throws.
        Sequence<T> andSet = this.sequenceRef.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }

    public ConsumableSequence(Sequence<? extends T> seq) {
        Intrinsics.checkNotNullParameter(seq, "sequence");
        this.sequenceRef = new AtomicReference<>((Sequence<T>) seq);
    }
}
