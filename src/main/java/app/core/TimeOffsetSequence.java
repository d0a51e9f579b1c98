package app.core;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class TimeOffsetSequence extends BaseSequence implements TimeSequence {
    public long offsetUs;
    @Nullable
    public TimeSequence parent;

    @Override
    public void reset() {
        super.reset();
        this.parent = null;
    }

    public void init(long timeUs, TimeSequence parent, long parentTimeUs) {
        this.timeUs = timeUs;
        this.parent = parent;
        this.offsetUs = parentTimeUs != Long.MAX_VALUE ? parentTimeUs : timeUs;
    }

    @Override // app.core.TimeSequence
    public List<Cue> getCues(long timeUs) {
        return PathAdapterHolder.get(this.parent).getCues(timeUs - this.offsetUs);
    }

    @Override // app.core.TimeSequence
    public int getNextIndex(long timeUs) {
        return PathAdapterHolder.get(this.parent).getNextIndex(timeUs - this.offsetUs);
    }

    @Override // app.core.TimeSequence
    public long getEventTime(int index) {
        return PathAdapterHolder.get(this.parent).getEventTime(index) + this.offsetUs;
    }

    @Override // app.core.TimeSequence
    public int getEventTimeCount() {
        return PathAdapterHolder.get(this.parent).getEventTimeCount();
    }
}
