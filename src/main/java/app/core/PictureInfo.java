/*
 * Immutable metadata entry holding one embedded picture: its type, mime type, description,
 * dimensions, color values and raw bytes. It feeds the bytes and type into MediaMetadata as
 * artwork. writeToParcel writes it to an Android Parcel, and CREATOR with the Parcel constructor
 * rebuilds it in the same field order. equals and hashCode cover every field, and they compare the
 * byte array by content.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public final class PictureInfo implements Metadata.Entry {
    /**
     * Passed with pictureData to setArtworkData as the artwork's picture type.
     */
    public final int pictureType;
    /** The mime type of the picture. */
    public final String mimeType;
    /** A description of the picture. */
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;

    /**
     * The first constructor keeps the caller's array itself, so later changes to that array show
     * through this entry.
     */
    public final byte[] pictureData;

    public PictureInfo(
            int pictureType,
            String mimeType,
            String description,
            int width,
            int height,
            int depth,
            int colors,
            byte[] pictureData) {

        this.pictureType = pictureType;

        this.mimeType = mimeType;

        this.description = description;

        this.width = width;

        this.height = height;

        this.depth = depth;

        this.colors = colors;

        this.pictureData = pictureData;
    }

    public PictureInfo(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. Changing one order without
        // the other scrambles every later field.
        this.pictureType = in.readInt();
        this.mimeType = Util.castNonNull(in.readString());
        this.description = Util.castNonNull(in.readString());
        this.width = in.readInt();
        this.height = in.readInt();
        this.depth = in.readInt();
        this.colors = in.readInt();
        this.pictureData = Util.castNonNull(in.createByteArray());
    }

    // Metadata.Entry implementation

    @Override
    public void populateMediaMetadata(MediaMetadata.Builder builder) {
        builder.setArtworkData(pictureData, pictureType);
    }

    @Override
    public String toString() {
        // Includes only mimeType and description; dimensions and bytes are left out.
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }

    // Equality

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PictureInfo other = (PictureInfo) obj;
        return pictureType == other.pictureType
                && mimeType.equals(other.mimeType)
                && description.equals(other.description)
                && width == other.width
                && height == other.height
                && depth == other.depth
                && colors == other.colors
                && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public int hashCode() {
        // Folds in the same fields equals compares, starting at 17 and multiplying by 31 per
        // field, so equal entries hash alike.
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + depth;
        result = 31 * result + colors;
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pictureType);
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(depth);
        dest.writeInt(colors);
        dest.writeByteArray(pictureData);
    }

    /**
     * Android looks up this static CREATOR to rebuild entries from a Parcel or to size arrays of
     * them.
     */
    public static final Parcelable.Creator<PictureInfo> CREATOR =
            new Parcelable.Creator<PictureInfo>() {

                @Override
                public PictureInfo createFromParcel(Parcel in) {
                    return new PictureInfo(in);
                }

                @Override
                public PictureInfo[] newArray(int size) {
                    return new PictureInfo[size];
                }
            };
}
