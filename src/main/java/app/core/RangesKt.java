/*
 * Range helpers in the style of Kotlin's range functions, for int, long, float, double and
 * Comparable values. They build half-open and descending ranges, change a progression's step while
 * keeping its direction, and clamp values to a lower bound, an upper bound or both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;

public class RangesKt {
    /**
     * Half-open: until(2, 5) gives 2..4. For i2 equal to Integer.MIN_VALUE, i2 - 1 would wrap to
     * MAX_VALUE, so the empty range is returned.
     */
    public static final IntRange until(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(i, i2 - 1);
    }

    public static final int coerceAtLeast(int i, int i2) {
        return i < i2 ? i2 : i;
    }

    public static final int coerceAtMost(int i, int i2) {
        return i > i2 ? i2 : i;
    }

    public static final IntProgression downTo(int i, int i2) {
        // Step -1 counts down, so downTo(5, 2) yields 5, 4, 3, 2, and i below i2 gives an empty
        // progression.
        return IntProgression.Companion.fromClosedRange(i, i2, -1);
    }

    /**
     * The new step must be positive and is negated for descending progressions, so 10 downTo 1
     * stepped by 3 yields 10, 7, 4, 1. fromClosedRange trims the last element to the step, so
     * 1..10 stepped by 4 ends at 9.
     */
    public static final IntProgression stepBy(IntProgression intProgression, int i) {
        Intrinsics.checkNotNullParameter(intProgression, "<this>");
        kotlin.ranges.RangesKt.checkStepIsPositive(i > 0, i);
        IntProgression.Companion companion = IntProgression.Companion;
        int first = intProgression.getFirst();
        int last = intProgression.getLast();
        if (intProgression.getStep() <= 0) {
            i = -i;
        }
        return companion.fromClosedRange(first, last, i);
    }

    /**
     * Reversed bounds throw, while equal bounds are allowed and pin every value to them;
     * coerceIn(12, 0, 10) returns 10.
     */
    public static final int coerceIn(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        } else if (i < i2) {
            return i2;
        } else {
            return i > i3 ? i3 : i;
        }
    }

    /**
     * Uses compareTo, so a value that compares equal to the minimum returns t itself.
     */
    public static final <T extends Comparable<? super T>> T coerceAtLeast(T t, T t2) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(t2, "minimumValue");
        return t.compareTo(t2) < 0 ? t2 : t;
    }

    public static final float coerceAtLeast(float f, float f2) {
        return f < f2 ? f2 : f;
    }

    public static final float coerceAtMost(float f, float f2) {
        return f > f2 ? f2 : f;
    }

    public static final long coerceAtLeast(long j, long j2) {
        return j < j2 ? j2 : j;
    }

    public static final long coerceAtMost(long j, long j2) {
        return j > j2 ? j2 : j;
    }

    /**
     * A NaN value fails both comparisons and is returned unchanged, as it is in the double
     * version.
     */
    public static final float coerceIn(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        } else if (f < f2) {
            return f2;
        } else {
            return f > f3 ? f3 : f;
        }
    }

    public static final long coerceIn(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + ".");
        } else if (j < j2) {
            return j2;
        } else {
            return j > j3 ? j3 : j;
        }
    }

    public static final double coerceIn(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + ".");
        } else if (d < d2) {
            return d2;
        } else {
            return d > d3 ? d3 : d;
        }
    }
}
