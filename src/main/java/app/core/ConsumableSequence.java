package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumableSequence<T> implements ValueSequence<T> {
    public final AtomicReference<ValueSequence<T>> sequenceRef;

    @Override
    public Iterator<T> iterator() {
        ValueSequence<T> andSet = this.sequenceRef.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }

    public ConsumableSequence(ValueSequence<? extends T> seq) {
        BigDecimalUtils.checkNotNullParameter(seq, "sequence");
        this.sequenceRef = new AtomicReference<>((ValueSequence<T>) seq);
    }
}
