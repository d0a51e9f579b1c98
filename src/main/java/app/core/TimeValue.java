/*
 * Wraps a long whose 64 bits are read as an unsigned number. The static methods work on the raw
 * long, and the instance methods delegate to them, so text output and ordering are unsigned: a
 * value of -1 prints as 18446744073709551615 and compares above 1.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.UnsignedKt;

public final class TimeValue implements Comparable {
    public static final Companion Companion = new Companion(null);
    public final long value;

    public static long constructor(long value) {
        // Returns its input unchanged.
        return value;
    }

    public static boolean equals(long value, Object obj) {
        // Equal only to another TimeValue holding the same bits; a plain Long never matches.
        if (obj instanceof TimeValue) {
            return value == ((TimeValue) obj).getValue();
        }
        return false;
    }

    public static int hashCode(long value) {
        return Long.hashCode(value);
    }

    public static String toString(long value) {
        return UnsignedKt.ulongToString(value, 10);
    }

    @Override
    public boolean equals(Object other) {
        return equals(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCode(this.value);
    }

    @Override
    public String toString() {
        return toString(this.value);
    }

    public TimeValue(long value) {
        this.value = value;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final long getValue() {
        return this.value;
    }

    public static final TimeValue of(long value) {
        return new TimeValue(value);
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException if other is not a TimeValue.
        return UnsignedKt.ulongCompare(getValue(), ((TimeValue) other).getValue());
    }
}
