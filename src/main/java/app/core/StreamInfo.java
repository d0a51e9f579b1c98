/*
 * An ID3 frame carrying a URL and an optional MIME type. It is compared and hashed by id, MIME
 * type and URL, and passed through a Parcel field by field.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

public final class StreamInfo extends Id3Frame {
    public final String url;
    @Nullable
    public final String mimeType;

    public StreamInfo(String id,
                      @Nullable
                              String mimeType, String url) {
        super(id);
        this.mimeType = mimeType;
        this.url = url;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Requires exactly the same class, so a different Id3Frame type never matches even with an
        // equal id.
        if (this == obj) {
            return true;
        } else if (obj == null || StreamInfo.class != obj.getClass()) {
            return false;
        }
        StreamInfo other = (StreamInfo) obj;
        return id.equals(other.id) && Util.areEqual(mimeType, other.mimeType)
                && Util.areEqual(url, other.url);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + id.hashCode();
        // Null fields contribute 0, matching the null-tolerant comparison in equals.
        result = 31 * result + ((mimeType != null) ? mimeType.hashCode() : 0);
        result = 31 * result + ((url != null) ? url.hashCode() : 0);
        return result;
    }

    // Parcelable implementation.

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, mimeType, url must match the read order in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(mimeType);
        dest.writeString(url);
    }

    public static final Parcelable.Creator<StreamInfo> CREATOR =
            new Parcelable.Creator<StreamInfo>() {

                @Override
                public StreamInfo createFromParcel(Parcel in) {
                    return new StreamInfo(in);
                }

                @Override
                public StreamInfo[] newArray(int size) {
                    return new StreamInfo[size];
                }
            };

    public StreamInfo(Parcel in) {
        // Reads fields in the order writeToParcel wrote them; id and url are cast to non-null,
        // while mimeType may stay null.
        super(Util.castNonNull(in.readString()));
        mimeType = in.readString();
        url = Util.castNonNull(in.readString());
    }

    @Override
    public String toString() {
        // The text shows id and url only; mimeType is left out.
        return id + ": url=" + url;
    }

}
