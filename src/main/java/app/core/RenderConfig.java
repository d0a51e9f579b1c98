/*
 * A Parcelable holder for three int values with equality by value. The values are written to a
 * Parcel and read back in the same order: v1, v2, v3. A second constructor takes a bit mask that
 * zeroes chosen values before they are stored.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A Parcelable part of the remote config (AppRemoteConfig) with 3 int values. Nothing in the app reads
 * them, so what each value means is not visible in the code; they are kept and carried as given.
 */
public final class RenderConfig implements Parcelable {
    /**
     * Reads the three ints in the order writeToParcel writes them. Changing either side alone
     * would put values into the wrong fields.
     */
    public static final Creator<RenderConfig> CREATOR = new Creator<RenderConfig>() {
        @Override
        public RenderConfig createFromParcel(Parcel in) {
            return new RenderConfig(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public RenderConfig[] newArray(int size) {
            // Returns an array of nulls with the requested length, as the Creator contract
            // requires.
            return new RenderConfig[size];
        }
    };

    private final int v1;
    private final int v2;
    private final int v3;

    public RenderConfig(int v1, int v2, int v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    /**
     * Each set bit replaces one argument with 0: bit 1 for v1, bit 2 for v2 and bit 4 for v3. For
     * example, a mask of 5 with (7, 8, 9) stores (0, 8, 0). The marker argument is never read.
     */
    public RenderConfig(int v1, int v2, int v3, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : v1, (defaultsMask & 2) != 0 ? 0 : v2, (defaultsMask & 4) != 0 ? 0 : v3);
    }

    public int getV1() { return v1; }
    public int getV2() { return v2; }
    public int getV3() { return v3; }

    @Override
    public boolean equals(Object other) {
        // Two configs are equal only when all three values match in order, and other types or null
        // give false.
        return other instanceof RenderConfig && Arrays.equals(values(), ((RenderConfig) other).values());
    }

    @Override
    public int hashCode() {
        // Uses the same array as equals, so equal configs always produce the same hash.
        return Arrays.hashCode(values());
    }

    /**
     * Builds a new array on each call, so equals and hashCode never share state.
     */
    private int[] values() {
        return new int[]{v1, v2, v3};
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain ints are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(v1);
        parcel.writeInt(v2);
        parcel.writeInt(v3);
    }
}
