/*
 * An immutable value holding a ratio, a start and an end integer, and a category string. Gson
 * reads it from the JSON names r, s, e and ca, and Android passes it between components as a
 * Parcelable. Apart from the constructors, the getters, describeContents and newTypedArray, each
 * method first hands its arguments to PatchProxy with the shared static changeQuickRedirect. When
 * the returned result has isSupported set, the method returns that result and skips its own body.
 * writeToParcel and ParcelCreator.readFromParcel must keep the same field order, and copy and
 * copyWithDefaults build new instances rather than changing one.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;

public final class ArcRange implements Parcelable {
    /**
     * Shared by every instance and by the static copyWithDefaults; PatchProxy consults it to
     * decide whether a call is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; it delegates
     * to ParcelCreator.
     */
    public static final Parcelable.Creator<ArcRange> CREATOR = new ParcelCreator();
    // The category of a plain tier (isCategoryEmpty), a hidden string: a tier read without "ca" has it.
    public static final String PLAIN_CATEGORY = StringDecoder.decode("", "");
    /**
     * The fields are final, but Gson still assigns them by reflection after calling the private
     * no-arg constructor.
     */
    @SerializedName("r")
    private final double ratio;

    @SerializedName("s")
    private final int start;

    @SerializedName("e")
    private final int end;

    @SerializedName("ca")
    private final String category;

    /**
     * checkNotNullParameter rejects a null category here, so hashCode can call category.hashCode()
     * without a null check; a parcel whose string reads back as null fails at this point.
     */
    public ArcRange(double i,int j,int k, String v){
        Intrinsics.checkNotNullParameter(v, StringDecoder.decode("", ""));
        ratio = i;
        start = j;
        end = k;
        category = v;
    }

    // Gson's constructor for a tier of the shipped config (AppConfig.load).
    private ArcRange() {
        // Any JSON tier that lacks "r", "s" or "e" keeps the values set here: a ratio of 0.0 and a
        // start and end of 0.
        this(0.0, 0, 0, PLAIN_CATEGORY);
    }

    public final boolean isCategoryEmpty(){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3227, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // areEqual compares with equals rather than by reference, so a category parsed from JSON
        // with the same text also counts as plain.
        return Intrinsics.areEqual(category, PLAIN_CATEGORY);
    }


    /**
     * Each set bit in i3 keeps this instance's value in place of the argument: 1 keeps ratio, 2
     * keeps start, 4 keeps end and 8 keeps category. For example, i3 = 5 keeps ratio and end and
     * takes i and str from the arguments.
     */
    public static ArcRange copyWithDefaults(ArcRange arcRange,double d, int i, int i2, String str, int i3, Object obj) {
        Object[] objArr = {arcRange, new Double(d), new Integer(i), new Integer(i2), str, new Integer(i3), obj};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class<?>[] clsArr = new Class[7];
        clsArr[0] = ArcRange.class;
        clsArr[1] = Double.TYPE;
        Class<Integer> cls = Integer.TYPE;
        clsArr[2] = cls;
        clsArr[3] = cls;
        clsArr[4] = String.class;
        clsArr[5] = cls;
        clsArr[6] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 3229, clsArr, ArcRange.class);
        if (proxy.isSupported) {
            return (ArcRange) proxy.result;
        }
        return arcRange.copy((i3 & 1) != 0 ? arcRange.ratio : d, (i3 & 2) != 0 ? arcRange.start : i, (i3 & 4) != 0 ? arcRange.end : i2, (i3 & 8) != 0 ? arcRange.category : str);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 3232, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcRange)) {
            return false;
        }
        ArcRange arcRange = (ArcRange) obj;
        // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, which matches
        // Double.hashCode in hashCode.
        if (Double.compare(this.ratio, arcRange.ratio) != 0 || this.start != arcRange.start || this.end != arcRange.end || !Intrinsics.areEqual(this.category, arcRange.category)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3231, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The fields are folded in the same order equals checks them, each step multiplying the
        // running value by 31.
        return (((((Double.hashCode(this.ratio) * 31) + Integer.hashCode(this.start)) * 31) + Integer.hashCode(this.end)) * 31) + this.category.hashCode();
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3230, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return StringDecoder.decode("", "") + this.ratio + StringDecoder.decode("", "") + this.start + StringDecoder.decode("", "") + this.end + StringDecoder.decode("", "") + this.category + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 3233, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode("", ""));
        // The write order is double, int, int, String; readFromParcel reads in exactly this order.
        parcel.writeDouble(this.ratio);
        parcel.writeInt(this.start);
        parcel.writeInt(this.end);
        parcel.writeString(this.category);
    }

    public final int getEnd() {
        return this.end;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final int getStart() {
        return this.start;
    }

    public final ArcRange copy(double d, int i, int i2, String str) {
        Object[] objArr = {new Double(d), new Integer(i), new Integer(i2), str};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[4];
        clsArr[0] = Double.TYPE;
        clsArr[1] = Integer.TYPE;
        clsArr[2] = Integer.TYPE;
        clsArr[3] = String.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 3228, clsArr, ArcRange.class);
        if (proxy.isSupported) {
            return (ArcRange) proxy.result;
        }
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        return new ArcRange(d, i, i2, str);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ParcelCreator() {
        }


        @Override
        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 3236, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            return   readFromParcel(parcel);
        }

        public final ArcRange readFromParcel(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 3234, new Class[]{Parcel.class}, ArcRange.class);
            if (proxy.isSupported) {
                return (ArcRange) proxy.result;
            }
            Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode("", ""));
            // Java evaluates the arguments left to right, so the first readInt becomes start and
            // the second becomes end.
            return new ArcRange(parcel.readDouble(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3235, new Class[]{Integer.TYPE}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            return newTypedArray(i);
        }


        /**
         * Returns an array of nulls of length i, which newArray hands back to the Parcelable
         * machinery.
         */
        public final ArcRange[] newTypedArray(int i) {
            return new ArcRange[i];
        }
    }
}
