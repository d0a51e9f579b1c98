/*
 * Index-addressed array that grows on write. Reads past the end return null. Writes past the end
 * replace the backing AtomicReferenceArray with a larger copy, published through the volatile
 * field.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

public final class GrowableArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public GrowableArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final T get(int index) {
        AtomicReferenceArray<T> current = this.array;
        return index < current.length() ? current.get(index) : null;
    }

    public final void put(int index, T value) {
        AtomicReferenceArray<T> current = this.array;
        int currentLength = current.length();
        if (index < currentLength) {
            current.set(index, value);
        } else {
            // allocate a larger array and copy the existing elements over
            int newFinalLength = RangesKt.coerceAtLeast(index + 1, currentLength * 2);
            AtomicReferenceArray<T> copy = new AtomicReferenceArray<>(newFinalLength);

            for(int i = 0; i < currentLength; ++i) {
                copy.set(i, current.get(i));
            }

            copy.set(index, value);
            this.array = copy;
        }
    }

    public final int size() {
        return this.array.length();
    }
}
