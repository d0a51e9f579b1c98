/*
 * An immutable, Parcelable value for one notification slot. The constructor turns null lists into
 * empty ones, so the getters and getTimeRanges never meet null. writeToParcel and CREATOR must use
 * the same field order (type, interval, maxCount, time ranges, titles, images), and a change to
 * one needs the same change to the other. getTimeRanges flattens the nested [hour, minute] lists
 * into a single string that SendNoteCoroutine splits again.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A notification slot of the remote config (AppRemoteConfig.adSlots): how often (interval in minutes, at
 * most maxCount a window) and when (timeRanges: its start and end, each [hour, minute]) a
 * notification of this type may be posted, with its titles and images.
 */
public final class NotificationSlot implements Parcelable {
    // The separators SendNoteCoroutine splits getTimeRanges() with (hidden strings): between start and
    // end, and between hour and minute.
    public static final String RANGE_SEPARATOR = StringDecoder.decode("", "");
    public static final String TIME_SEPARATOR = StringDecoder.decode("", "");
    public static final Creator<NotificationSlot> CREATOR = new Creator<NotificationSlot>() {
        @Override
        public NotificationSlot createFromParcel(Parcel in) {
            // Reads the fields in exactly the order writeToParcel writes them; readArrayList(null)
            // restores the nested Integer lists that writeList wrote.
            return new NotificationSlot(in.readString(), in.readInt(), in.readInt(), in.readArrayList(null),
                    in.createStringArrayList(), in.createStringArrayList());
        }

        @Override
        public NotificationSlot[] newArray(int size) {
            return new NotificationSlot[size];
        }
    };

    private final String type;
    private final int intervalMinutes;
    private final int maxCount;
    private final List<List<Integer>> timeRanges;
    private final List<String> titles;
    private final List<String> images;

    public NotificationSlot(String type, int intervalMinutes, int maxCount, List<List<Integer>> timeRanges, List<String> titles,
                   List<String> images) {
        this.type = type;
        this.intervalMinutes = intervalMinutes;
        this.maxCount = maxCount;
        this.timeRanges = timeRanges == null ? new ArrayList<>() : timeRanges;
        this.titles = titles == null ? new ArrayList<>() : titles;
        this.images = images == null ? new ArrayList<>() : images;
    }

    public String getType() { return type; }
    public int getIntervalMinutes() { return intervalMinutes; }
    public int getMaxCount() { return maxCount; }
    /**
     * Joins each inner list with TIME_SEPARATOR and then joins the results with RANGE_SEPARATOR.
     * Writing T and R for the two separators, [[8, 0], [22, 30]] gives 8T0R22T30, and a slot with
     * no ranges gives an empty result.
     */
    public String getTimeRanges() {
        List<String> times = new ArrayList<>();
        for (List<Integer> time : timeRanges) {
            times.add(TextUtils.join(TIME_SEPARATOR, time));
        }
        return TextUtils.join(RANGE_SEPARATOR, times);
    }
    public List<String> getTitles() { return titles; }
    public List<String> getImages() { return images; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeInt(intervalMinutes);
        parcel.writeInt(maxCount);
        parcel.writeList(timeRanges);
        parcel.writeStringList(titles);
        parcel.writeStringList(images);
    }
}
