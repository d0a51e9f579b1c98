/*
 * Wraps any Comparator as a Guava Ordering that is also marked Serializable. compare, equals,
 * hashCode and toString all delegate to the wrapped comparator.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;
import com.google.common.base.Preconditions;

public final class SerializableComparator<T> extends com.google.common.collect.Ordering<T>
        implements Serializable {

    public final Comparator<T> comparator;

    public SerializableComparator(Comparator<T> comparator) {
        // checkNotNull throws NullPointerException at construction, so compare never runs against
        // a null delegate.
        this.comparator = Preconditions.checkNotNull(comparator);
    }

    @Override
    public int compare(T a, T b) {
        return comparator.compare(a, b);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (object instanceof SerializableComparator) {
            SerializableComparator<?> other = (SerializableComparator<?>) object;
            // Two wrappers are equal when their delegates are equal, which matches hashCode, also
            // taken from the delegate.
            return comparator.equals(other.comparator);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public String toString() {
        return comparator.toString();
    }
}
