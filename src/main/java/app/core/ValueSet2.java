/*
 * Stores up to ten int values in fixed slots 0 to 9, with mask recording which slots have been
 * set. put marks and fills a slot, contains and size read the mask, and the getters for slots 1,
 * 4, 5 and 7 return a fallback when their slot is unset.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSet2 {
    public static final Companion Companion = new Companion(null);
    // bit i of mask marks slot i of values as set
    public int mask;
    public final int[] values = new int[10];

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public final void putAll(ValueSet2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            if (other.contains(i)) {
                put(i, other.get(i));
            }
        }
    }

    public final ValueSet2 put(int i, int i2) {
        if (i >= 0 && i < this.values.length) {
            // Indexes outside 0..9 are ignored; put(3, 7) sets the mask bit worth 8 and stores 7
            // in slot 3.
            this.mask = (1 << i) | this.mask;
            this.values[i] = i2;
        }
        return this;
    }

    public final int getSecondValue() {
        if ((this.mask & 2) != 0) {
            return this.values[1];
        }
        return -1;
    }

    public final boolean contains(int i) {
        return ((1 << i) & this.mask) != 0;
    }

    public final int getFifthOrDefault(int i) {
        return (this.mask & 32) != 0 ? this.values[5] : i;
    }

    public final int get(int i) {
        // Does not check mask, so a slot that was never set returns 0.
        return this.values[i];
    }

    public final int getSeventhOrDefault() {
        if ((this.mask & 128) != 0) {
            return this.values[7];
        }
        return 65535;
    }

    public final int size() {
        return Integer.bitCount(this.mask);
    }

    public final int getFourthOrDefault() {
        return (this.mask & 16) != 0 ? this.values[4] : Integer.MAX_VALUE;
    }
}
