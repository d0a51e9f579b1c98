/*
 * Holds two ints and carries them through a Parcel in a fixed order. writeToParcel writes v1 then
 * v2, and CREATOR reads them back in that same order, so both sides must change together. Equality
 * and hash are computed over the pair as an int array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A Parcelable part of the remote config (AppRemoteConfig) with 2 int values. Nothing in the app reads
 * them, so what each value means is not visible in the code; they are kept and carried as given.
 */
public final class ScreenMetrics implements Parcelable {
    public static final Creator<ScreenMetrics> CREATOR = new Creator<ScreenMetrics>() {
        @Override
        public ScreenMetrics createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt fills v1 and the second
            // fills v2, matching writeToParcel.
            return new ScreenMetrics(in.readInt(), in.readInt());
        }

        @Override
        public ScreenMetrics[] newArray(int size) {
            return new ScreenMetrics[size];
        }
    };

    private final int v1;
    private final int v2;

    public ScreenMetrics(int v1, int v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    /**
     * Defaulting constructor. Bit 1 of defaultsMask replaces v1 with 0 and bit 2 replaces v2 with
     * 0; e.g. (7, 9) with mask 2 gives (7, 0), and with mask 3 gives (0, 0).
     */
    public ScreenMetrics(int v1, int v2, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : v1, (defaultsMask & 2) != 0 ? 0 : v2);
    }

    public int getV1() { return v1; }
    public int getV2() { return v2; }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenMetrics && Arrays.equals(values(), ((ScreenMetrics) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    private int[] values() {
        return new int[]{v1, v2};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(v1);
        parcel.writeInt(v2);
    }
}
