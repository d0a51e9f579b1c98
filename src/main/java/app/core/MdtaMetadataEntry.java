/*
 * Immutable metadata entry that pairs a string key with raw value bytes and two integer
 * indicators, and can be written to and read from a Parcel. The Parcel constructor and
 * writeToParcel mirror each other: both use the order key, value bytes, type indicator, locale
 * indicator. Changing one order without the other corrupts the round trip. equals and hashCode
 * agree because both compare the byte array by its content, not by identity.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Util;

public final class MdtaMetadataEntry implements Metadata.Entry {
    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new Parcelable.Creator<MdtaMetadataEntry>() {
        @Override // android.os.Parcelable.Creator
        public MdtaMetadataEntry[] newArray(int size) {
            return new MdtaMetadataEntry[size];
        }

        @Override // android.os.Parcelable.Creator
        public MdtaMetadataEntry createFromParcel(Parcel parcel) {
            return new MdtaMetadataEntry(parcel);
        }
    };
    public final String key;
    public final int localeIndicator;
    public final byte[] value;
    public final int typeIndicator;

    public MdtaMetadataEntry(String str, byte[] bArr, int i, int i2) {
        this.key = str;
        this.value = bArr;
        this.typeIndicator = i;
        this.localeIndicator = i2;
    }

    public MdtaMetadataEntry(Parcel parcel) {
        this.key = Util.castNonNull(parcel.readString());
        this.value = Util.castNonNull(parcel.createByteArray());
        this.typeIndicator = parcel.readInt();
        this.localeIndicator = parcel.readInt();
    }

    /**
     * Two entries are equal only when they have the same class, key, byte contents and both
     * indicators.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MdtaMetadataEntry.class != obj.getClass()) {
            return false;
        }
        MdtaMetadataEntry mdtaMetadataEntry = (MdtaMetadataEntry) obj;
        if (!this.key.equals(mdtaMetadataEntry.key) || !Arrays.equals(this.value, mdtaMetadataEntry.value) || this.typeIndicator != mdtaMetadataEntry.typeIndicator || this.localeIndicator != mdtaMetadataEntry.localeIndicator) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with 17 * 31 = 527 and folds in each field with factor 31. For key hash 0, an
        // empty byte array (array hash 1), type 0 and locale 0, the result is (527*31+1)*31*31 =
        // 15700818.
        return ((((((this.key.hashCode() + 527) * 31) + Arrays.hashCode(this.value)) * 31) + this.typeIndicator) * 31) + this.localeIndicator;
    }

    public String toString() {
        // Only the key is shown; the value bytes and both indicators are left out.
        return "mdta: key=" + this.key;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.typeIndicator);
        parcel.writeInt(this.localeIndicator);
    }
}
