/*
 * Models a timeline holding one window and one period, both with fixed uids. The constructors
 * chain from 6 to 9 to 13 arguments and fill in unset times and the placeholder flag. getWindow
 * and getPeriod copy the stored values into the caller's reused objects, and any index other than
 * 0 fails Assertions.checkIndex.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.Assertions;

public final class SinglePeriodTimeline extends Timeline {
    public final long durationUs;
    public final long elapsedRealtimeEpochOffsetMs;
    public final boolean isDynamic;
    public final boolean isPlaceholder;
    public final boolean isSeekable;

    @Nullable
    public final MediaItem.LiveConfiguration liveConfiguration;
    public final long periodDurationUs;
    public final long positionInFirstPeriodUs;
    public final long presentationStartTimeMs;

    @Nullable
    public final Object tag;
    public final long windowDurationUs;
    public final long windowStartTimeMs;
    /**
     * Shared by every instance, so period uids from different timelines compare equal.
     */
    public static final Object PERIOD_UID = new Object();
    public static final MediaItem PLACEHOLDER_MEDIA_ITEM = new MediaItem.Builder().setMediaId("SinglePeriodTimeline").setUri(Uri.EMPTY).build();

    @Nullable
    public final MediaItem mediaItem;

    /**
     * Puts j8 into positionInFirstPeriodUs and windowDurationUs and 0 into periodDurationUs and
     * durationUs; z11 decides whether the item's live configuration is kept.
     */
    public SinglePeriodTimeline(long j8, boolean z9, boolean z10, boolean z11, @Nullable Object obj, MediaItem mediaItem) {
        this(j8, j8, 0L, 0L, z9, z10, z11, obj, mediaItem);
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        // PERIOD_UID is a plain Object, so only that instance matches; null or any other uid gives
        // -1.
        return PERIOD_UID.equals(obj) ? 0 : -1;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Timeline.Period getPeriod(int i10, Timeline.Period period, boolean z9) {
        Assertions.checkIndex(i10, 0, 1);
        // The uid is set only when z9 asks for it; positionInFirstPeriodUs gives the period length
        // and the negated periodDurationUs gives its offset.
        return period.set(null, z9 ? PERIOD_UID : null, 0, this.positionInFirstPeriodUs, -this.periodDurationUs);
    }

    @Override
    public Object getUidOfPeriod(int i10) {
        Assertions.checkIndex(i10, 0, 1);
        return PERIOD_UID;
    }

    @Override
    public Timeline.Window getWindow(int i10, Timeline.Window window2, long j8) {
        long j9;
        Assertions.checkIndex(i10, 0, 1);
        long j10 = this.durationUs;
        // A dynamic, non-placeholder window shifts its position by the requested offset
        if (this.isDynamic && !this.isPlaceholder && j8 != 0) {
            if (this.windowDurationUs != -9223372036854775807L) {
                j9 = j10 + j8;
                if (j9 > this.windowDurationUs) {
                    j9 = -9223372036854775807L;
                }
            } else {
                j9 = -9223372036854775807L;
            }
        } else {
            j9 = j10;
        }
        return window2.set(Timeline.Window.SINGLE_WINDOW_UID, this.mediaItem, this.tag, this.presentationStartTimeMs, this.windowStartTimeMs, this.elapsedRealtimeEpochOffsetMs, this.isSeekable, this.isDynamic, this.liveConfiguration, j9, this.windowDurationUs, 0, 0, this.periodDurationUs);
    }

    public SinglePeriodTimeline(long j8, long j9, long j10, long j11, boolean z9, boolean z10, boolean z11, @Nullable Object obj, MediaItem mediaItem) {
        // isPlaceholder is always false on this path, and the three leading times use the
        // library's unset value.
        this(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, j8, j9, j10, j11, z9, z10, false, obj, mediaItem, z11 ? mediaItem.liveConfiguration : null);
    }

    public SinglePeriodTimeline(long j8, long j9, long j10, long j11, long j12, long j13, long j14, boolean z9, boolean z10, boolean z11, @Nullable Object obj, MediaItem mediaItem, @Nullable MediaItem.LiveConfiguration liveConfiguration) {
        this.presentationStartTimeMs = j8;
        this.windowStartTimeMs = j9;
        this.elapsedRealtimeEpochOffsetMs = j10;
        this.positionInFirstPeriodUs = j11;
        this.windowDurationUs = j12;
        this.periodDurationUs = j13;
        this.durationUs = j14;
        this.isSeekable = z9;
        this.isDynamic = z10;
        this.isPlaceholder = z11;
        this.tag = obj;
        // A null mediaItem throws here, so every timeline that is built holds an item.
        this.mediaItem = (MediaItem) Assertions.checkNotNull(mediaItem);
        this.liveConfiguration = liveConfiguration;
    }
}
