/*
 * Adapts a Kotlin Sequence to a suspending emitter: emitAll passes the sequence's iterator to the
 * subclass's emitIterator, and subclasses also supply emit for single values.
 */
package app.core;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.sequences.Sequence;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class BaseFlowCollector<T> {
    public abstract Object emitIterator(Iterator<? extends T> it, Continuation<? super Unit> continuation);

    /**
     * Any result other than the suspension marker becomes Unit, so callers never see
     * emitIterator's own return value.
     */
    public final Object emitAll(Sequence<? extends T> sequence, Continuation<? super Unit> continuation) {
        Object emitIterator = emitIterator(sequence.iterator(), continuation);
        // pass the suspension marker through unchanged
        return emitIterator == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitIterator : Unit.INSTANCE;
    }

    public abstract Object emit(T t, Continuation<? super Unit> continuation);
}
