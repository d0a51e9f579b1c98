/*
 * Kotlin Lazy that runs its initializer on the first getValue and caches the result. A shared
 * sentinel marks the state before the value is computed.
 */
package app.core;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class UnsynchronizedLazy<T> implements Lazy<T>, Serializable {

    public Function0<? extends T> initializer;
    /**
     * Holds UNINITIALIZED_VALUE until the value is computed; because the sentinel is a distinct
     * object, a null result still counts as initialized.
     */
    public Object value;

    public UnsynchronizedLazy(Function0<? extends T> initialize) {
        Intrinsics.checkNotNullParameter(initialize, "initializer");
        this.initializer = initialize;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        // No lock is taken around this check and the assignment below.
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0<? extends T> function0 = this.initializer;
            Intrinsics.checkNotNull(function0);
            this.value = function0.invoke();
            // Clearing the initializer lets whatever it captured be collected once the value
            // exists.
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public String toString() {
        // Prints the value only after it has been computed, so toString never runs the
        // initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }
}
