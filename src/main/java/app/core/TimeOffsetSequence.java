/*
 * A decoder output buffer that serves as a Subtitle by passing every query to a parent subtitle,
 * shifted by offsetUs. Query times are reduced by the offset, and returned event times are
 * increased by it. init must run before any query; clear drops the parent, after which queries
 * fail the non-null assertion.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.List;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Assertions;

public abstract class TimeOffsetSequence extends DecoderOutputBuffer implements Subtitle {
    public long offsetUs;
    @Nullable
    public Subtitle parent;

    @Override
    public void clear() {
        super.clear();
        this.parent = null;
    }

    public void init(long timeUs, Subtitle parent, long parentTimeUs) {
        this.timeUs = timeUs;
        this.parent = parent;
        // Long.MAX_VALUE means no parent time was given, so the buffer's own time becomes the
        // offset. For example, timeUs 5_000_000 with parentTimeUs MAX gives an offset of
        // 5_000_000, and a parent event at 1_000_000 is reported as 6_000_000.
        this.offsetUs = parentTimeUs != Long.MAX_VALUE ? parentTimeUs : timeUs;
    }

    @Override // app.core.TimeSequence
    public List<Cue> getCues(long timeUs) {
        return Assertions.checkNotNull(this.parent).getCues(timeUs - this.offsetUs);
    }

    @Override // app.core.TimeSequence
    public int getNextEventTimeIndex(long timeUs) {
        return Assertions.checkNotNull(this.parent).getNextEventTimeIndex(timeUs - this.offsetUs);
    }

    @Override // app.core.TimeSequence
    public long getEventTime(int index) {
        return Assertions.checkNotNull(this.parent).getEventTime(index) + this.offsetUs;
    }

    @Override // app.core.TimeSequence
    public int getEventTimeCount() {
        return Assertions.checkNotNull(this.parent).getEventTimeCount();
    }
}
