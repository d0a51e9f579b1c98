/*
 * Wraps two values of any types into a new SerializablePair, in argument order.
 */
package app.core;

public final class PairFactory {
    public static final <A, B> SerializablePair<A, B> pairOf(A a, B b) {
        return new SerializablePair<>(a, b);
    }
}
