/*
 * Holds a reward's display data in immutable fields and passes it between components as a
 * Parcelable. Writing and reading use the same field order (imageUrl, name, amount, avatarUrl,
 * title, info), so the Parcel constructor rebuilds exactly what writeToParcel wrote.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reward as the app shows it (RewardDialogFragment reads it from its arguments, the task cards
 * bind it): pictures, name, title, text and the amount. A reward ad's callback gets one carrying
 * the amount only (RewardAmount).
 */
public class RewardInfo implements Parcelable {
    public final String imageUrl;
    public final String name;
    public final long amount;
    public final String avatarUrl;
    public final String title;
    public final String info;

    public RewardInfo(String imageUrl, String name, long amount, String avatarUrl, String title, String info) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.amount = amount;
        this.avatarUrl = avatarUrl;
        this.title = title;
        this.info = info;
    }

    /**
     * Amount-only form: every string field is null, so code that reads the text fields must handle
     * null.
     */
    public RewardInfo(long amount) {
        this(null, null, amount, null, null, null);
    }

    protected RewardInfo(Parcel in) {
        // Java evaluates these arguments left to right, which matches the order writeToParcel
        // uses; reordering either side would put values into the wrong fields.
        this(in.readString(), in.readString(), in.readLong(), in.readString(), in.readString(), in.readString());
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public long getAmount() {
        return amount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a reward built from an amount alone keeps its null strings
        // after the round trip.
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeLong(amount);
        dest.writeString(avatarUrl);
        dest.writeString(title);
        dest.writeString(info);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild RewardInfo objects and arrays from a Parcel; newArray
     * returns an array filled with nulls.
     */
    public static final Creator<RewardInfo> CREATOR = new Creator<RewardInfo>() {
        @Override
        public RewardInfo createFromParcel(Parcel in) {
            return new RewardInfo(in);
        }

        @Override
        public RewardInfo[] newArray(int size) {
            return new RewardInfo[size];
        }
    };
}
