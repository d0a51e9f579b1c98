/*
 * Holds one chapter entry of ID3 metadata under the id CHAP (a chapter id, start and end times,
 * start and end offsets, and nested frames) and makes it Parcelable. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, ending with a count followed by that
 * many sub-frames, so the two must change together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

public final class ChapterFrame extends Id3Frame {
    public final int endOffset;
    public final long endTime;
    public final String chapterId;
    public final Id3Frame[] subFrames;
    public final int startOffset;
    public final long startTime;
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new Parcelable.Creator<ChapterFrame>() {
        @Override
        public ChapterFrame createFromParcel(Parcel in) {
            return new ChapterFrame(in);
        }

        @Override
        public ChapterFrame[] newArray(int size) {
            return new ChapterFrame[size];
        }
    };

    public ChapterFrame(String chapterId, int startOffset, int endOffset, long startTime, long endTime, Id3Frame[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    public ChapterFrame(Parcel in) {
        super("CHAP");
        // castNonNull only satisfies nullness checks, so a null string written to the parcel comes
        // back as null.
        this.chapterId = Util.castNonNull(in.readString());
        this.startOffset = in.readInt();
        this.endOffset = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        int subFrameCount = in.readInt();
        this.subFrames = new Id3Frame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            // Each sub-frame is rebuilt with the Id3Frame class loader, so its concrete subclass
            // must be loadable through it.
            this.subFrames[i] = (Id3Frame) in.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChapterFrame other = (ChapterFrame) obj;
        // Sub-frames are compared element by element, and their order matters.
        return this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.startTime == other.startTime && this.endTime == other.endTime && Util.areEqual(this.chapterId, other.chapterId) && Arrays.equals(this.subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        // The hash leaves out sub-frames, so frames that are equal under equals still hash alike,
        // and the times are cut to their low 32 bits.
        int result = (31 * ((31 * ((31 * ((31 * ((31 * 17) + this.startOffset)) + this.endOffset)) + ((int) this.startTime))) + ((int) this.endTime))) + (this.chapterId != null ? this.chapterId.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chapterId);
        dest.writeInt(this.startOffset);
        dest.writeInt(this.endOffset);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // The count comes before the sub-frames so the reader knows how many to read back.
        dest.writeInt(this.subFrames.length);
        for (Id3Frame subFrame : this.subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
