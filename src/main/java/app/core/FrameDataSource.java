/*
 * Serves one fixed list of cues for every playback time, presenting itself as a timeline with a
 * single event at time zero.
 */
package app.core;

import java.util.List;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

/** A {@link FrameTimeline} that always returns the same frames from {@link #getCues(long)}. */
public final class FrameDataSource implements Subtitle {
    public final List<Cue> frames;

    public FrameDataSource(List<Cue> frames) {
        this.frames = frames;
    }

    @Override
    public List<Cue> getCues(long presentationTimeUs) {
        return frames;
    }

    @Override
    public int getNextEventTimeIndex(long presentationTimeUs) {
        // Returning -1 reports that no event follows any given time, so the cue list never
        // changes.
        return -1;
    }

    @Override
    public long getEventTime(int index) {
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
