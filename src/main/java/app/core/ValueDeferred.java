/*
 * Declares an interface that adds nothing to FunctionCallable and passes V through as its type
 * parameter.
 */
package app.core;

public interface ValueDeferred<V> extends FunctionCallable<V> {
}
