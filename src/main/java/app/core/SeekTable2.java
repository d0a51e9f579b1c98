/*
 * Maps playback times to positions with two parallel arrays of seek points and linear
 * interpolation between neighbours. create fills the arrays with running sums over a SegmentTable,
 * the constructor derives the duration when none is given, and both lookups go through
 * interpolate.
 */
package app.core;

import android.util.Pair;

/**
 * {@link SeekMap2} interface implementation based on a table of seek points.
 *
 */
public final class SeekTable2 implements SeekMap2 {

    /**
     * Creates a {@link SeekTable2 SeekTable} whose durations and elapsed durations are read from segment table.
     */
    public static SeekTable2 create(long firstRangeBegin, SegmentTable segmentTable, long secondRangeEnd) {
        int chunks = segmentTable.timeSteps.length;
        // Index 0 holds the start before any step, hence one extra point; e.g. firstRangeBegin
        // 1000, timeBase 10, timeSteps [0,5], posBase 100, posSteps [0,20] give times
        // [1000,1010,1025] and positions [0,100,220].
        int duration = chunks + 1;
        long[] elapsedDurationsUs = new long[duration];
        long[] cumulativeDurationsUs = new long[duration];
        elapsedDurationsUs[0] = firstRangeBegin;
        long cumulativeDurationUs = 0L;
        cumulativeDurationsUs[0] = 0L;
        for (int i = 1; i <= chunks; i++) {
            firstRangeBegin += (long) (segmentTable.timeBase + segmentTable.timeSteps[i - 1]);
            cumulativeDurationUs += (long) (segmentTable.posBase + segmentTable.posSteps[i - 1]);
            elapsedDurationsUs[i] = firstRangeBegin;
            cumulativeDurationsUs[i] = cumulativeDurationUs;
        }

        return new SeekTable2(elapsedDurationsUs, cumulativeDurationsUs, secondRangeEnd);
    }

    public final long[] timesUs;
    public final long[] positionsUs;
    public final long durationUs;

    public SeekTable2(long[] timesUs, long[] positionsUs, long durationUs) {
        this.timesUs = timesUs;
        this.positionsUs = positionsUs;
        // 未给出时长时，取最后一个点换算后的值
        this.durationUs = durationUs == -9223372036854775807L
                ? AndroidVersion.scaleUnits(positionsUs[positionsUs.length - 1])
                : durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getFirstPosition() {
        return -1L;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The time is clamped to 0..durationUs and normalized; positionsUs is the searched axis
        // here and timesUs supplies the value.
        Pair<Long, Long> firstInterpolationValue = interpolate(
                AndroidVersion.normalize(AndroidVersion.clamp(timeUs, 0L, durationUs)), positionsUs, timesUs
        );
        return new SeekMap.SeekPoints(new SeekPoint(AndroidVersion.scaleUnits(firstInterpolationValue.first), firstInterpolationValue.second));
    }

    @Override
    public long getPositionUs(long timeUs) {
        Pair<Long, Long> secondInterpolationValue = interpolate(timeUs, timesUs, positionsUs);
        return AndroidVersion.scaleUnits(secondInterpolationValue.second);
    }

    public static Pair<Long, Long> interpolate(long timeUs, long[] xAxis, long[] yAxis) {
        int index = AndroidVersion.binarySearchFloor(xAxis, timeUs, true, true);
        long xStart = xAxis[index];
        long yStart = yAxis[index];
        int nextIndex = index + 1;
        // Past the last point nothing lies ahead to interpolate toward, so that point is returned
        // with its own key.
        if (nextIndex == xAxis.length) {
            return Pair.create(xStart, yStart);
        }
        long xEnd = xAxis[nextIndex];
        long yEnd = yAxis[nextIndex];
        // Equal neighbouring keys would divide by zero, so the proportion is 0; e.g. keys
        // 1000..1010, values 0..100, timeUs 1005 give 0.5 and the pair (1005, 50).
        double proportion = (xEnd == xStart) ? 0.0 : ((double) timeUs - xStart) / (xEnd - xStart);
        yStart += (long) (proportion * (yEnd - yStart));
        return Pair.create(timeUs, yStart);
    }
}
