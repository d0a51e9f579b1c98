/*
 * Computes the value once under double-checked locking; later calls return it and ignore their
 * arguments.
 */
package app.core;

public abstract class LazyValue3<T> {
    public volatile T value;

    public abstract T compute(Object... args);

    public final T getValue(Object... args) {
        if (value == null) {
            synchronized (this) {
                // A null result from compute is not cached, so the next call computes again.
                if (value == null) {
                    value = compute(args);
                }
            }
        }
        return value;
    }
}
