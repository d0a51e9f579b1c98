/*
 * Holds a state flag and two string lists, mapped from the JSON keys sw, withdrawalTimes and
 * withdrawalAmount, and passes them through an Android Parcel. writeToParcel and the nested
 * creator must use the same field order: state, then times, then amounts. Several methods first
 * call PatchProxy with the shared changeQuickRedirect field and a method number. When the result
 * is supported, that result replaces the method's own body.
 */
package app.core;


import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class WithdrawalInfo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("sw")
    private int state;
    @SerializedName("withdrawalTimes")
    private List<String> withdrawalTimes;
    @SerializedName("withdrawalAmount")
    private List<String> withdrawalAmounts;

    public WithdrawalInfo() {
        // Mask 7 sets bits 1, 2 and 4, so every default is used: state 0 and a new one-element
        // mutable list for each list.
        this(0, null, null, 7, null);
    }

    public WithdrawalInfo(int i, List<String> list, List<String> list2) {
        // Both lists must be non-null; a null list throws here.
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(list2, StringDecoder.decode("", ""));
        this.state = i;
        this.withdrawalTimes = list;
        this.withdrawalAmounts = list2;
    }

    public WithdrawalInfo(int i, List arrayList, List arrayList2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces one argument with its default; mask 2, for example, keeps the
        // given state and amounts but makes a fresh times list.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? CollectionsKt.mutableListOf(new String[]{StringDecoder.decode("", "")}) : arrayList, (i2 & 4) != 0 ? CollectionsKt.mutableListOf(new String[]{StringDecoder.decode("", "")}) : arrayList2);
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 2817, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode("", ""));
        // The write order must match the read order in readFromParcel.
        parcel.writeInt(this.state);
        parcel.writeStringList(this.withdrawalTimes);
        parcel.writeStringList(this.withdrawalAmounts);
    }

    public static final class WithdrawalInfoCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final WithdrawalInfo readFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 2818, new Class[]{Parcel.class}, WithdrawalInfo.class);
            if (result.isSupported) {
                return (WithdrawalInfo) result.result;
            }
            Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode("", ""));
            // Reads state, times, then amounts, mirroring writeToParcel.
            return new WithdrawalInfo(parcel.readInt(), parcel.createStringArrayList(), parcel.createStringArrayList());
        }

        public final WithdrawalInfo[] createArray(int i) {
            // Returns an array of nulls for the framework to fill.
            return new WithdrawalInfo[i];
        }

        @Override
        public Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2819, new Class[]{Integer.TYPE}, Object[].class);
            return result.isSupported ? (Object[]) result.result : createArray(i);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 2820, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return readFromParcel(parcel);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 2816, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawalInfo)) {
            return false;
        }
        WithdrawalInfo info = (WithdrawalInfo) obj;
        // Compares state first, then both lists with null-safe equality, returning at the first
        // difference.
        if (this.state != info.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawalTimes, info.withdrawalTimes)) {
            return false;
        }
        return Intrinsics.areEqual(this.withdrawalAmounts, info.withdrawalAmounts);
    }

    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2815, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Hashes the same three fields that equals compares; state 1 with two empty lists gives
        // (1*31+1)*31+1 = 993.
        return (((Integer.hashCode(this.state) * 31) + this.withdrawalTimes.hashCode()) * 31) + this.withdrawalAmounts.hashCode();
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2814, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Joins decoded labels with the three field values and a closing parenthesis.
        return StringDecoder.decode("", "") + this.state + StringDecoder.decode("", "") + this.withdrawalTimes + StringDecoder.decode("", "") + this.withdrawalAmounts + ')';
    }

    public final List<String> getWithdrawalAmounts() {
        // Returns the stored list itself, so changes made by callers alter this object.
        return this.withdrawalAmounts;
    }

    public final int getState() {
        return this.state;
    }

    public final List<String> getWithdrawalTimes() {
        return this.withdrawalTimes;
    }

    /**
     * Android finds the creator through this static field name when unparceling.
     */
    public static final Parcelable.Creator<WithdrawalInfo> CREATOR = new WithdrawalInfoCreator();
}
