/*
 * A set of ints stored as the keys of a SparseBooleanArray, filled through the nested Builder and
 * frozen by build(). A membership check reads the boolean at a key, and index-based walks go
 * through valueAt. On SDK levels below 24, equals and hashCode work key by key; otherwise they
 * defer to the array.
 */
package app.core;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;

public final class SparseBoolSet {
    public final SparseBooleanArray values;

    public SparseBoolSet(SparseBooleanArray sparseBooleanArray) {
        this.values = sparseBooleanArray;
    }

    public boolean contains(int i) {
        // Absent keys read as false, so any int that was never added is reported missing.
        return this.values.get(i);
    }

    public boolean containsAny(int... iArr) {
        for (int i : iArr) {
            if (contains(i)) {
                return true;
            }
        }
        return false;
    }

    public int size() {
        return this.values.size();
    }

    /**
     * Returns the key at sorted index i, not a boolean; i must lie in 0 to size()-1, or the
     * assertion fails.
     */
    public int valueAt(int i) {
        Assertions.checkIndex(i, 0, size());
        return this.values.keyAt(i);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBoolSet)) {
            return false;
        }
        SparseBoolSet sparseBoolSet = (SparseBoolSet) obj;
        // Below SDK 24 the array's own equals is not relied on, so sizes are compared and then the
        // keys at each index in order.
        if (Util.SDK_INT < 24) {
            if (size() != sparseBoolSet.size()) {
                return false;
            }
            for (int i = 0; i < size(); i++) {
                if (valueAt(i) != sparseBoolSet.valueAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return this.values.equals(sparseBoolSet.values);
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (Util.SDK_INT < 24) {
            int size = size();
            for (int i = 0; i < size(); i++) {
                // Worked example: keys {2, 5} start at size 2, then 2*31+2=64, then 64*31+5=1989.
                size = (size * 31) + valueAt(i);
            }
            return size;
        }
        return this.values.hashCode();
    }

    public static final class Builder {
        public final SparseBooleanArray array = new SparseBooleanArray();
        public boolean built;

        public Builder add(int i) {
            // Adding after build() fails the state check, because the built set shares this same
            // array.
            Assertions.checkState(!this.built);
            // append keeps the keys sorted: it is cheap for ascending keys and becomes an ordinary
            // insert otherwise, and a repeated key still leaves one entry.
            this.array.append(i, true);
            return this;
        }

        public Builder addValues(int... iArr) {
            for (int i : iArr) {
                add(i);
            }
            return this;
        }

        public Builder addIf(int i, boolean z) {
            return z ? add(i) : this;
        }

        public Builder addAll(SparseBoolSet sparseBoolSet) {
            for (int i = 0; i < sparseBoolSet.size(); i++) {
                add(sparseBoolSet.valueAt(i));
            }
            return this;
        }

        public SparseBoolSet build() {
            // build() may run only once; the returned set wraps this builder's array directly.
            Assertions.checkState(!this.built);
            this.built = true;
            return new SparseBoolSet(this.array);
        }
    }
}
