/*
 * Property whose value is read from a receiver T through get, with a reference accessor.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface ReceiverProperty<T, V> extends ValueDeferred<V>, Function1<T, V> {

    public interface Reference<T, V> extends FunctionDescriptor<V>, Function1<T, V> {
    }

    V get(T t);

    Reference<T, V> getReference();
}
