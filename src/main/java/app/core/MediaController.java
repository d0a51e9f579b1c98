/*
 * Controller contract for media playback built on FrameSource: a Factory turns an array of
 * TrackSpec selections into controllers, each driven through prepare, start, playback speed and
 * state queries. release, reset and setMuted do nothing by default, so implementations override
 * only what they support.
 */
package app.core;

import com.google.android.exoplayer2.source.TrackGroup;

/**
 * 媒体控制器。
 *
 */
public interface MediaController extends FrameSource {

    interface Factory {

        MediaController[] create(
                TrackSpec[] trackSpecs, Allocator allocator, MediaSource.Listener mediaSourceListener, Clock clock
        );

    }

    /**
     * 媒体识别描述
     */
    final class TrackSpec {

        public final TrackGroup group;
        public final int[] tracks;
        public final int type;

        public TrackSpec(TrackGroup group, int... tracks) {
            // Defaults type to 0; the tracks array is stored as given, not copied, so later
            // changes by the caller show through.
            this(group, tracks, 0);
        }

        public TrackSpec(TrackGroup group, int[] tracks, int type) {
            this.group = group;
            this.tracks = tracks;
            this.type = type;
        }

    }

    /* ------------------------------------------------------------------------------------------ *
     | Controller API
     * ------------------------------------------------------------------------------------------ */

    void prepare();

    void start();

    default void release() {
    }

    default void reset() {
    }

    int getState();

    MediaFormatInfo getOutput();

    /**
     * 设置当前播放速度
     *
     * @param speed 当前的速度
     */
    void setPlaybackSpeed(float speed);

    /**
     * 修改静音状态
     *
     * @param muted {@code true} 静音，{@code false} 取消静音
     */
    default void setMuted(boolean muted) {
    }

}
