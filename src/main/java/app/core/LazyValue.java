/*
 * Builds its value once, on the first get, using double-checked locking. The volatile field lets
 * other threads see the finished value without taking the lock.
 */
package app.core;

public abstract class LazyValue<T> {
    public volatile T value = null;

    public abstract T create(Object... objArr);

    public final T get(Object... objArr) {
        if (this.value == null) {
            synchronized (this) {
                // Arguments passed after the first successful call are ignored. A null result
                // leaves the value unset, so the next get calls create again.
                if (this.value == null) {
                    this.value = create(objArr);
                }
            }
        }
        return this.value;
    }
}
