/*
 * Mutable holder of two ints beside a fixed third, exposed as a ValueHolder.
 */
package app.core;

public final class IntTriple implements ValueHolder {
    public int first;
    public int second;
    public final int third;

    public IntTriple(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.third = i3;
    }
}
