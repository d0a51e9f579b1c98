/*
 * Value object for two remote settings, a screen width and a page transition time. Gson fills it
 * from JSON keys "sw" and "p_t_t". It also travels between Android components as a Parcelable.
 * writeToParcel and ParcelCreator.readFromParcel must agree on field order: screen width first,
 * then transition time. equals, hashCode and toString all use just these two ints, and most
 * methods first pass through the Robust PatchProxy guard.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfig implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android finds this public static CREATOR field when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<RemoteConfig> CREATOR = new ParcelCreator();

    @SerializedName("p_t_t")
    private int pageTransitionTime;

    @SerializedName("sw")
    private int screenWidth;

    public RemoteConfig() {
        // Mask 3 sets both bits, so both fields default to 0. Gson can also use this no-arg
        // constructor.
        this(0, 0, 3, null);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain ints are written, with no file descriptors.
        return 0;
    }

    public RemoteConfig(int i, int i2) {
        this.screenWidth = i;
        this.pageTransitionTime = i2;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 2809, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2808, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return createArray(i);
        }

        public final RemoteConfig[] createArray(int i) {
            return new RemoteConfig[i];
        }

        public final RemoteConfig readFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 2807, new Class[]{Parcel.class}, RemoteConfig.class);
            if (result.isSupported) {
                return (RemoteConfig) result.result;
            }
            Intrinsics.checkNotNull(parcel, StringDecoder.decode("", ""));
            // Reads the ints in written order; the first goes to screenWidth and the second to
            // pageTransitionTime.
            return new RemoteConfig(parcel.readInt(), parcel.readInt());
        }
    }

    public RemoteConfig(int i, int i2, int i3, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 of i3 replaces i with 0 and bit 2 replaces i2 with 0, so mask 1 with (5, 7) gives
        // width 0 and time 7.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig) obj;
        if (this.screenWidth != remoteConfig.screenWidth) {
            return false;
        }
        return this.pageTransitionTime == remoteConfig.pageTransitionTime;
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2805, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Integer.hashCode returns the value itself, so width 1080 and time 300 give 1080*31+300 =
        // 33780.
        return (Integer.hashCode(this.screenWidth) * 31) + Integer.hashCode(this.pageTransitionTime);
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2804, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Output is a decoded prefix, the width, a decoded separator, the time and a closing
        // parenthesis.
        return StringDecoder.decode("", "") + this.screenWidth + StringDecoder.decode("", "") + this.pageTransitionTime + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 2806, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(parcel, StringDecoder.decode("", ""));
        // Write order must match the reads in readFromParcel, or the two values come back swapped.
        parcel.writeInt(this.screenWidth);
        parcel.writeInt(this.pageTransitionTime);
    }

    public final int getPageTransitionTime() {
        return this.pageTransitionTime;
    }

    public final int getScreenWidth() {
        return this.screenWidth;
    }
}
