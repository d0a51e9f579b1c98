package app.core;

public final class PairFactory {
    public static final <A, B> Pair2<A, B> pairOf(A a, B b) {
        return new Pair2<>(a, b);
    }
}
