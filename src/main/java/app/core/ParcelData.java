/*
 * Holds string, long, boolean, int and map fields and writes them to a Parcel, and a second
 * constructor reads them back. Both directions must use the same field order, because a Parcel
 * holds only raw values in sequence. Adding a field means inserting it at the same position in
 * both the constructor and writeToParcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class ParcelData implements Parcelable {

    public String path, label, title, message;
    /**
     * Only offset has an explicit initializer here. The other longs start at 0 anyway.
     */
    public long startTime, endTime, bytesSent, bytesReceived, elapsed, sequence, offset = 0;
    public boolean enabled = false;
    /**
     * Only priority and level start at -1. flags and retryCount start at 0.
     */
    public int flags, retryCount, priority = -1, level = -1;
    public Map<String, String> headers = null;
    public Map<String, String> extras = null;
    /**
     * This default applies only to objects made with the no-arg constructor. The Parcel
     * constructor overwrites it.
     */
    public String network = "unknown";

    public ParcelData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any change in order or type
     * shifts every later read.
     */
    public ParcelData(Parcel in) {
        flags = in.readInt();
        title = in.readString();
        label = in.readString();

        startTime = in.readLong();
        endTime = in.readLong();
        bytesSent = in.readLong();
        bytesReceived = in.readLong();
        elapsed = in.readLong();
        sequence = in.readLong();

        message = in.readString();

        offset = in.readLong();

        // enabled is stored as one byte, and only the value 1 reads back as true.
        enabled = in.readByte() == 1;
        network = in.readString();

        priority = in.readInt();
        level = in.readInt();

        // Both maps go through ParcelUtils, in the same headers-then-extras order as the writer.
        headers = ParcelUtils.readMap(in);
        extras = ParcelUtils.readMap(in);

        path = in.readString();

        retryCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flags);
        dest.writeString(title);
        dest.writeString(label);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(bytesSent);
        dest.writeLong(bytesReceived);
        dest.writeLong(elapsed);
        dest.writeLong(sequence);
        dest.writeString(message);
        dest.writeLong(offset);
        // true is written as 1 and false as 0, which matches the == 1 test when reading.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(network);
        dest.writeInt(priority);
        dest.writeInt(level);

        ParcelUtils.writeMap(dest, headers);
        ParcelUtils.writeMap(dest, extras);

        dest.writeString(path);

        dest.writeInt(retryCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework uses CREATOR to rebuild instances through the Parcel constructor and
     * to allocate arrays.
     */
    public static final Creator<ParcelData> CREATOR = new Creator<ParcelData>() {
        @Override
        public ParcelData createFromParcel(Parcel in) {
            return new ParcelData(in);
        }

        @Override
        public ParcelData[] newArray(int size) {
            return new ParcelData[size];
        }
    };
}
