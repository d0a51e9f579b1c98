/*
 * Lazy mapping sequence. Each call to iterator() opens a fresh iterator on the wrapped sequence,
 * and each next() applies the transformer to one element at the moment it is read. No results are
 * cached, so iterating twice calls the transformer again for every element. The returned iterators
 * are read-only.
 */
package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A sequence which returns the results of applying the given [transformer] function to the values
 * in the underlying [sequence].
 */
public final class TransformingSequence<T, R> implements Sequence<R> {

    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        Intrinsics.checkNotNull(sequence, "sequence");
        Intrinsics.checkNotNull(transformer, "transformer");
        // Raw casts drop the wildcard bounds so that the fields can hold exact T and R types. Null
        // arguments are rejected just above.
        this.sequence = (Sequence) sequence;
        this.transformer = (Function1) transformer;
    }

    /**
     * Static accessors through which the local iterator class reads the fields.
     */
    public static final Sequence access$getSequence$p(TransformingSequence transformingSequence) {
        return transformingSequence.sequence;
    }

    public static final Function1 access$getTransformer$p(TransformingSequence transformingSequence) {
        return transformingSequence.transformer;
    }

    @Override
    public Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            /**
             * Created once per iterator, so separate iterations advance independently.
             */
            public final Iterator<T> delegate =
                    TransformingSequence.access$getSequence$p(TransformingSequence.this).iterator();

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public R next() {
                // Transforms lazily; an exception from the transformer surfaces from this call.
                return (R) TransformingSequence.access$getTransformer$p(TransformingSequence.this)
                        .invoke(delegate.next());
            }

            @Override
            public void remove() {
                // Always throws, even when the wrapped iterator supports removal.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
