/*
 * Maps a time to positions in a run of segments that all have size clock.quinary and begin at
 * startUs. The constructor derives the segment count and total duration, and getSeekPoints and the
 * duration both go through positionForTime.
 */
package app.core;

/**
 * A {@link SeekMap} over equally sized segments that follow one another from a start position.
 */
public final class SeekTable implements SeekMap {

    public final long startUs;
    public final long segmentCount;
    public final long durationUs;
    public final PackedRecord clock;
    public final int sampleRate;

    public SeekTable(PackedRecord clock, int sampleRate, long startUs, long endUs) {
        this.clock = clock;
        this.sampleRate = sampleRate;
        this.startUs = startUs;
        // Integer division drops any trailing partial segment.
        this.segmentCount = (endUs - startUs) / clock.quinary;
        // The duration is the time of the index one past the last segment.
        this.durationUs = positionForTime(segmentCount);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // The segment index is clock.tertiary * timeUs / (sampleRate * 1000000), passed to
        // AndroidVersion.clamp with bounds 0 and segmentCount - 1. The long literal keeps the
        // product from overflowing int.
        long idx =
                AndroidVersion.clamp(clock.tertiary * timeUs / (sampleRate * 1000000L), 0L, segmentCount - 1);
        // The position offset is startUs plus idx whole segments.
        long seekSegmentStartBytes = startUs + (idx * clock.quinary);
        long seekTimeUs = positionForTime(idx);
        SeekPoint startSeekPoint = new SeekPoint(seekTimeUs, seekSegmentStartBytes);
        // A second point is added only when the segment start falls before the requested time and
        // a next segment exists. This brackets timeUs between two segment boundaries.
        if (seekTimeUs < timeUs && idx != (segmentCount - 1)) {
            long idx2 = idx + 1;

            long seekSegmentEndBytes = startUs + (idx2 * clock.quinary);
            long seekTimeUs2 = positionForTime(idx2);
            SeekPoint endSeekPoint = new SeekPoint(seekTimeUs2, seekSegmentEndBytes);

            return new SeekPoints(startSeekPoint, endSeekPoint);
        } else {
            return new SeekPoints(startSeekPoint);
        }
    }

    /**
     * Converts a segment index to its time in microseconds.
     */
    public final long positionForTime(long segmentNumber) {
        // segmentNumber is a long, so segmentNumber * sampleRate is computed in long. The product
        // is passed with 1000000 and clock.tertiary to AndroidVersion.scaleLong.
        return AndroidVersion.scaleLong(segmentNumber * sampleRate, 1000000L, clock.tertiary);
    }
}
