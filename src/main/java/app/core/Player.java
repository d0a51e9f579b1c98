/*
 * Defines a media player contract of playback control, seeking, media item, surface and query
 * methods, with listeners added and removed through addListener and removeListener. Listener
 * extends DeprecatedListener, re-declares many of its callbacks and adds new ones, all with empty
 * default bodies so an implementer overrides only what it needs. Commands, PositionInfo and Events
 * carry the values handed to onAvailableCommandsChanged, onPositionDiscontinuity and onEvents.
 * Commands and PositionInfo can be rebuilt from an Android Bundle whose keys are field numbers in
 * base 36. Commands and Events hand membership, equality and hashing to a FlagSet.
 */
package app.core;

import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Objects;
import com.google.android.exoplayer2.DeviceInfo;

public interface Player {
    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    int getRepeatMode();

    boolean isPlaying();

    void pause();

    void play();

    void prepare();

    void release();

    void setRepeatMode(int repeatMode);

    void stop();

    int getCurrentMediaItemIndex();

    PlaybackParameters getPlaybackParameters();

    long getCurrentLiveOffset();

    ItemGroupList getMediaMetadata();

    void setVideoSurfaceView(@Nullable SurfaceView surfaceView);

    int getMediaItemCount();

    void setPlayWhenReady(boolean playWhenReady);

    void seekToNext();

    int getDeviceVolume();

    void seekToNextMediaItem();

    void seekToPrevious();

    long getMaxSeekToPreviousPosition();

    void clearMediaItems();

    TracksInfo getTracksInfo();

    void clearVideoSurfaceView(@Nullable SurfaceView surfaceView);

    void addListener(Listener listener);

    int getCurrentPeriodIndex();

    void setVideoTextureView(@Nullable TextureView textureView);

    void removeListener(Listener listener);

    void setShuffleModeEnabled(boolean shuffleModeEnabled);

    boolean hasPreviousMediaItem();

    Looper getApplicationLooper();

    int getPlaybackSuppressionReason();

    void seekTo(int mediaItemIndex, long positionMs);

    @Nullable
    PlaybackException getPlayerError();

    boolean isPlayingAd();

    Timeline getCurrentTimeline();

    long getTotalBufferedDuration();

    void clearVideoTextureView(@Nullable TextureView textureView);

    /**
     * Tests one command number; getAvailableCommands returns the whole set, which
     * Commands.contains can query one number at a time.
     */
    boolean isCommandAvailable(int command);

    boolean getPlayWhenReady();

    VideoSize getVideoSize();

    List<Cue> getCurrentCues();

    Commands getAvailableCommands();

    long getContentDuration();

    long getContentPosition();

    long getBufferedPosition();

    long getSeekBackIncrement();

    public interface Listener extends DeprecatedListener {
        @Override
        default void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        default void onPlayerError(PlaybackException error) {
        }

        @Override
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onRenderedFirstFrame() {
        }

        @Override
        default void onPlaybackStateChanged(int playbackState) {
        }

        @Override
        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        @Override
        default void onIsLoadingChanged(boolean isLoading) {
        }

        @Override
        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        @Override
        default void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        }

        @Override
        default void onMediaMetadataChanged(ItemGroupList mediaMetadata) {
        }

        default void onCues(List<Cue> cues) {
        }

        /**
         * Receives the position before and after the jump as PositionInfo values, plus an int
         * reason.
         */
        @Override
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onMetadata(Metadata metadata) {
        }

        /**
         * One call carries the player and an Events set, so a listener can check several events at
         * once with contains or containsAny.
         */
        @Override
        default void onEvents(Player player, Events events) {
        }

        @Override
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        @Override
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        @Override
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        @Override
        default void onPlayerErrorChanged(@Nullable PlaybackException error) {
        }

        @Override
        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        @Override
        default void onTracksInfoChanged(TracksInfo tracksInfo) {
        }

        default void onDeviceVolumeChanged(int volume, boolean muted) {
        }
    }

    /**
     * Set of command numbers held in a FlagSet. Two Commands are equal and hash alike exactly when
     * their flag sets do.
     */
    public static final class Commands implements Bundleable {
        /**
         * Built from a Builder with nothing added; fromBundle returns this same shared instance
         * when the bundle has no command list.
         */
        public static final Commands EMPTY = new Builder().build();
        public static final Bundleable.Creator<Commands> CREATOR = bundle -> fromBundle(bundle);
        public final FlagSet flagSet;

        public static Commands fromBundle(Bundle bundle) {
            // The list is stored under intToStringKey(0), which is the key "0".
            ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(intToStringKey(0));
            // A missing list yields the shared EMPTY instance and no new set is built.
            if (integerArrayList == null) {
                return EMPTY;
            }
            Builder builder = new Builder();
            // Each boxed Integer is unboxed and added in list order, so a null element would throw
            // NullPointerException here.
            for (int i = 0; i < integerArrayList.size(); i++) {
                builder.add(integerArrayList.get(i).intValue());
            }
            return builder.build();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, and Commands is final, so only an exact Commands
            // reaches the cast.
            if (!(obj instanceof Commands)) {
                return false;
            }
            return this.flagSet.equals(((Commands) obj).flagSet);
        }

        public Commands(FlagSet flagSet) {
            this.flagSet = flagSet;
        }

        // Bundle keys are the field numbers written in base 36.
        public static String intToStringKey(int i) {
            // For example 0 gives "0", 10 gives "a", 35 gives "z" and 36 gives "10".
            return Integer.toString(i, 36);
        }

        @Override
        public int hashCode() {
            return this.flagSet.hashCode();
        }

        public boolean contains(int i) {
            return this.flagSet.contains(i);
        }

        /**
         * Collects command numbers in a FlagSet.Builder. Every add method returns this so calls
         * chain, and build wraps the current flags in a new Commands.
         */
        public static final class Builder {
            /**
             * Thirty values, 1 through 30 in order; passing this array to addAll marks every one
             * of them.
             */
            public static final int[] SUPPORTED_COMMANDS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30};
            public final FlagSet.Builder flagsBuilder = new FlagSet.Builder();

            /**
             * Merges every flag of another Commands into this builder through
             * FlagSet.Builder.addAll.
             */
            public Builder addCommands(Commands commands) {
                this.flagsBuilder.addAll(commands.flagSet);
                return this;
            }

            public Commands build() {
                return new Commands(this.flagsBuilder.build());
            }

            public Builder add(int i) {
                this.flagsBuilder.add(i);
                return this;
            }

            public Builder addAll(int... iArr) {
                this.flagsBuilder.addValues(iArr);
                return this;
            }

            public Builder addIf(int i, boolean z) {
                this.flagsBuilder.addIf(i, z);
                return this;
            }
        }
    }

    /**
     * Snapshot of a playback position: item and period indices and uids, the item itself,
     * positionMs and contentPositionMs, and ad group and ad indices.
     */
    public static final class PositionInfo implements Bundleable {
        public static final Bundleable.Creator<PositionInfo> CREATOR = bundle -> fromBundle(bundle);
        @Nullable
        public final Object windowUid;
        /**
         * The constructor always sets this to mediaItemIndex, so equals and hashCode lose nothing
         * by skipping it.
         */
        @Deprecated
        public final int windowIndex;
        public final int mediaItemIndex;
        @Nullable
        public final MediaItem mediaItem;
        @Nullable
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        public PositionInfo(@Nullable Object windowUid, int mediaItemIndex, @Nullable MediaItem mediaItem, @Nullable Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.windowIndex = mediaItemIndex;
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        public static PositionInfo fromBundle(Bundle bundle) {
            // Reads keys "0" through "6". Absent ints default to -1 and absent longs to
            // -9223372036854775807, and the item comes from the nested bundle under "1" via
            // MediaItem.CREATOR. windowUid and periodUid are not read and come back null, so a
            // restored value never equals one whose uids were non-null.
            return new PositionInfo(null, bundle.getInt(keyForField(0), -1), BundleUtil.fromNullableBundle(MediaItem.CREATOR, bundle.getBundle(keyForField(1))), null, bundle.getInt(keyForField(2), -1), bundle.getLong(keyForField(3), -9223372036854775807L), bundle.getLong(keyForField(4), -9223372036854775807L), bundle.getInt(keyForField(5), -1), bundle.getInt(keyForField(6), -1));
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Because the class is final, this getClass test matches instanceof except that it
            // rejects null explicitly.
            if (obj == null || PositionInfo.class != obj.getClass()) {
                return false;
            }
            PositionInfo positionInfo = (PositionInfo) obj;
            // The primitive fields are compared first, then the three nullable references with
            // Objects.equal, which treats two nulls as equal.
            return this.mediaItemIndex == positionInfo.mediaItemIndex && this.periodIndex == positionInfo.periodIndex && this.positionMs == positionInfo.positionMs && this.contentPositionMs == positionInfo.contentPositionMs && this.adGroupIndex == positionInfo.adGroupIndex && this.adIndexInAdGroup == positionInfo.adIndexInAdGroup && Objects.equal(this.windowUid, positionInfo.windowUid) && Objects.equal(this.periodUid, positionInfo.periodUid) && Objects.equal(this.mediaItem, positionInfo.mediaItem);
        }

        @Override
        public int hashCode() {
            // Hashes the same nine fields that equals compares, which keeps the two consistent.
            return Objects.hashCode(this.windowUid, this.mediaItemIndex, this.mediaItem, this.periodUid, this.periodIndex, this.positionMs, this.contentPositionMs, this.adGroupIndex, this.adIndexInAdGroup);
        }

        // Bundle keys are the field numbers written in base 36.
        public static String keyForField(int field) {
            // Uses the same formula as Commands.intToStringKey; field 6 gives "6".
            return Integer.toString(field, 36);
        }
    }

    /**
     * Set of event numbers passed to onEvents. Equality, hashing and membership all come from the
     * wrapped FlagSet.
     */
    public static final class Events {
        public final FlagSet flags;

        public Events(FlagSet flags) {
            this.flags = flags;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Events)) {
                return false;
            }
            return this.flags.equals(((Events) obj).flags);
        }

        @Override
        public int hashCode() {
            return this.flags.hashCode();
        }

        /**
         * True if any of the given numbers is in the set, as answered by FlagSet.containsAny.
         */
        public boolean containsAny(int... events) {
            return this.flags.containsAny(events);
        }

        public boolean contains(int event) {
            return this.flags.contains(event);
        }
    }

    /**
     * Older callback set with empty default bodies throughout. Because Listener extends it,
     * onPlayerStateChanged, onSeekProcessed, onLoadingChanged, onTracksChanged and the
     * one-argument onPositionDiscontinuity can still be overridden.
     */
    @Deprecated
    public interface DeprecatedListener {
        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Deprecated
        default void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
        }

        /**
         * One-argument form; the three-argument overload below also supplies the old and new
         * PositionInfo.
         */
        @Deprecated
        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        @Deprecated
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        @Deprecated
        default void onSeekProcessed() {
        }

        @Deprecated
        default void onLoadingChanged(boolean isLoading) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        }

        default void onMediaMetadataChanged(ItemGroupList mediaMetadata) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onEvents(Player player, Events events) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPlayerErrorChanged(@Nullable PlaybackException error) {
        }

        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        default void onTracksInfoChanged(TracksInfo tracksInfo) {
        }
    }
}
