/*
 * Holds one payment entry that Gson maps by field name and that can be passed between Android
 * components as a Parcelable. Equality and hashing cover all five fields, of which amount and
 * status can change after construction. Parcel writes and the nested creator's reads use the same
 * field order. Each non-trivial method first lets PatchProxy.proxy supply its result, returning
 * that instead when isSupported is set.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRecord implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("id")
    private final int id;

    @SerializedName("amount")
    private long amount;

    @SerializedName("createTime")
    private final long createTime;

    @SerializedName("status")
    private int status;

    @SerializedName("title")
    private final String title;

    /**
     * Android looks up this static field by name to rebuild records from a Parcel.
     */
    public static final Creator<PaymentRecord> CREATOR = new PaymentRecordCreator();

    public PaymentRecord(int id, long amount, long createTime, int status, String title) {
        // Throws when title is null, so every constructed record has a non-null title, which
        // hashCode relies on.
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode("", ""));
        this.id = id;
        this.amount = amount;
        this.createTime = createTime;
        this.status = status;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 3308,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentRecord)) {
            return false;
        }
        PaymentRecord paymentRecord = (PaymentRecord) other;
        if (this.id != paymentRecord.id) {
            return false;
        }
        if (this.amount != paymentRecord.amount) {
            return false;
        }
        if (this.createTime != paymentRecord.createTime) {
            return false;
        }
        // Title is compared last with a null-tolerant equality check; changing amount or status
        // through the setters changes the outcome for an existing pair.
        return this.status == paymentRecord.status && Intrinsics.areEqual(this.title, paymentRecord.title);
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3307, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Folds the fields with multiplier 31, wrapping on int overflow; for id 1 and zero amount,
        // createTime and status the result is 923521 plus the title's hash.
        return (((((((Integer.hashCode(this.id) * 31) + Long.hashCode(this.amount)) * 31) + Long.hashCode(this.createTime)) * 31) + Integer.hashCode(this.status)) * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3306, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Interleaves decoded labels with each field value and closes with a parenthesis.
        return StringDecoder.decode("", "") + this.id + StringDecoder.decode("", "") + this.amount + StringDecoder.decode("", "") + this.createTime + StringDecoder.decode("", "") + this.status + StringDecoder.decode("", "") + this.title + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 3309,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(dest, StringDecoder.decode("", ""));
        // Order must match readFromParcel: amount and createTime are both longs, so swapping them
        // would go unnoticed and mix up the values.
        dest.writeInt(this.id);
        dest.writeLong(this.amount);
        dest.writeLong(this.createTime);
        dest.writeInt(this.status);
        dest.writeString(this.title);
    }

    public final int getId() {
        return this.id;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Returns the same field as getAmount; likewise getStatusCode returns the same field as
     * getStatus.
     */
    public final long getAmountLong() {
        return this.amount;
    }

    public final void setAmount(long amount) {
        this.amount = amount;
    }

    public final int getStatusCode() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Implements the raw Creator interface; newArray and createFromParcel only check PatchProxy
     * and then delegate to the typed createArray and readFromParcel.
     */
    public static final class PaymentRecordCreator implements Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false,
                    3311, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            return createArray(i);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 3312,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return readFromParcel(parcel);
        }

        /**
         * Returns an array of i null slots for the framework to fill.
         */
        public final PaymentRecord[] createArray(int i) {
            return new PaymentRecord[i];
        }

        public final PaymentRecord readFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 3310,
                    new Class[]{Parcel.class}, PaymentRecord.class);
            if (result.isSupported) {
                return (PaymentRecord) result.result;
            }
            Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode("", ""));
            // Arguments are evaluated left to right, reading id, amount, createTime, status and
            // title in write order; a null title from readString makes the constructor throw.
            return new PaymentRecord(parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readString());
        }
    }
}
