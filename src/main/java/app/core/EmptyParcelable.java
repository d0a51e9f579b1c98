/*
 * SpliceCommand with no state of its own. writeToParcel writes nothing, and CREATOR reads nothing
 * back and builds a fresh instance, so a trip through a Parcel keeps only the type. newArray
 * allocates a null-filled array of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;

public final class EmptyParcelable extends SpliceCommand {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new Parcelable.Creator<EmptyParcelable>() {

        @Override // android.os.Parcelable.Creator
        public EmptyParcelable[] newArray(int size) {
            return new EmptyParcelable[size];
        }

        @Override // android.os.Parcelable.Creator
        public EmptyParcelable createFromParcel(Parcel source) {
            return new EmptyParcelable();
        }
    };

    @Override // app.core.BaseEntity
    public void writeToParcel(Parcel parcel, int i) {
    }
}
