package app.core;

import java.util.List;

/** A {@link FrameTimeline} that always returns the same frames from {@link #getFrames(long)}. */
public final class FrameDataSource implements FrameTimeline {
    public final List<Frame> frames;

    public FrameDataSource(List<Frame> frames) {
        this.frames = frames;
    }

    @Override
    public List<Frame> getFrames(long presentationTimeUs) {
        return frames;
    }

    @Override
    public int getFrameIndex(long presentationTimeUs) {
        return -1;
    }

    @Override
    public long getFrameTime(int index) {
        return 0;
    }

    @Override
    public int getFrameCount() {
        return 1;
    }
}
