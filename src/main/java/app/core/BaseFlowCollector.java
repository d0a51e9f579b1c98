package app.core;

import java.util.Iterator;
import kotlin.Unit;

public abstract class BaseFlowCollector<T> {
    /**
     * Returns the suspension marker when it suspends. Otherwise emitAll discards its value.
     */
    public abstract Object emitIterator(Iterator<? extends T> it, ResumeCallback<? super Unit> continuation);

    /**
     * Drains the sequence through emitIterator. Any result other than the suspension marker
     * becomes EmptyResult.INSTANCE.
     */
    public final Object emitAll(ElementSource<? extends T> sequence, ResumeCallback<? super Unit> continuation) {
        Object emitIterator = emitIterator(sequence.iterator(), continuation);
        // pass the suspension marker through unchanged
        return emitIterator == SuspendMarkers.suspended() ? emitIterator : Unit.INSTANCE;
    }

    public abstract Object emit(T t, ResumeCallback<? super Unit> continuation);
}
