/*
 * Splice command that carries a sequence number, a timestamp and a raw payload, and can be sent
 * through a Parcel. readChunk builds one from a byte stream. writeToParcel and the Parcel
 * constructor must use the same field order (timestamp, sequence, payload), or values swap on the
 * round trip.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

public final class DataChunk extends SpliceCommand {
    public final long sequence;
    public final long timestamp;
    public final byte[] payload;
    public static final Parcelable.Creator<DataChunk> CREATOR = new Parcelable.Creator<DataChunk>() {
        @Override // android.os.Parcelable.Creator
        public DataChunk[] newArray(int i) {
            return new DataChunk[i];
        }

        @Override // android.os.Parcelable.Creator
        public DataChunk createFromParcel(Parcel parcel) {
            return new DataChunk(parcel);
        }
    };

    /**
     * i is the whole chunk length including the 4-byte sequence, so i = 10 yields a 6-byte
     * payload; j becomes the timestamp, and an i below 4 makes the array size negative and throws.
     */
    public static DataChunk readChunk(ParsableByteArray parsableByteArray, int i, long j) {
        // Read as an unsigned 32-bit value, so the sequence ranges 0..4294967295 inside a long.
        long uint32 = parsableByteArray.readUnsignedInt();
        // The first four bytes of the chunk hold the sequence value.
        int length = i - 4;
        byte[] bytes = new byte[length];
        parsableByteArray.readBytes(bytes, 0, length);
        return new DataChunk(uint32, bytes, j);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.timestamp);
        parcel.writeLong(this.sequence);
        parcel.writeByteArray(this.payload);
    }

    /**
     * Argument order is sequence, payload, timestamp, which differs from the order used in the
     * parcel.
     */
    public DataChunk(long j, byte[] bytes, long j2) {
        this.timestamp = j2;
        this.sequence = j;
        this.payload = bytes;
    }

    public DataChunk(Parcel parcel) {
        this.timestamp = parcel.readLong();
        this.sequence = parcel.readLong();
        this.payload = Util.castNonNull(parcel.createByteArray());
    }
}
