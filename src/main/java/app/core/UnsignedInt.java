/*
 * Wraps an int whose 32 bits are read as an unsigned value. Equality and hashing use the raw bits,
 * while compareTo and toString treat those bits as unsigned.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.UnsignedKt;

public final class UnsignedInt implements Comparable {
    public static final Companion Companion = new Companion(null);
    public final int value;

    public UnsignedInt(int i) {
        this.value = i;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another UnsignedInt with the same bits.
        return equalsUnsigned(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashOf(this.value);
    }

    public final int getValue() {
        return this.value;
    }

    public static int identity(int i) {
        return i;
    }

    public static final UnsignedInt box(int i) {
        return new UnsignedInt(i);
    }

    @Override
    public String toString() {
        return toUnsignedString(this.value);
    }

    public static boolean equalsUnsigned(int i, Object other) {
        if (!(other instanceof UnsignedInt)) {
            return false;
        }
        return i == ((UnsignedInt) other).getValue();
    }

    public static int hashOf(int i) {
        return Integer.hashCode(i);
    }

    public static String toUnsignedString(int i) {
        // Masking into a long removes the sign. For example, -1 prints as 4294967295.
        return String.valueOf(i & 4294967295L);
    }

    @Override
    public int compareTo(Object other) {
        // A non-UnsignedInt argument fails this cast with ClassCastException.
        int i = ((UnsignedInt) other).getValue();
        // uintCompare orders by unsigned value, so the wrapped -1 ranks above 1.
        return UnsignedKt.uintCompare(getValue(), i);
    }

    /**
     * Has no members. It exists only as the static Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
