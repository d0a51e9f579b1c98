package app.core;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.util.Log;

public final class VbriSeeker implements SeekMap2 {
    public final long durationUs;

    public final long[] timesUs;

    public final long dataSize;

    public final long[] positions;

    public VbriSeeker(long[] timesUs, long[] positions, long durationUs, long dataSize) {
        this.positions = positions;
        this.timesUs = timesUs;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
    }

    /**
     * Returns a new {@link VbriSeeker} for the data described by the given {@link
     * MpegAudio.AudioFormatInfo} and VBRI header.
     *
     * @param inputLength     The length of the media stream in bytes, or -1 if not known.
     * @param position        The stream position from which the entry positions are counted.
     * @param mpegAudioHeader {@link MpegAudio.AudioFormatInfo} for the input stream.
     * @param vbriHeader      Contents of the VBRI header.
     * @return A new {@link VbriSeeker}, or {@code null} if the header is not valid.
     */
    @Nullable
    public static VbriSeeker create(
            long inputLength, long position, MpegAudio.AudioFormatInfo mpegAudioHeader, ByteReader vbriHeader) {
        // Skip the fields before the frame count.
        vbriHeader.skipBytes(10);
        int numFrames = vbriHeader.readInt();
        if (numFrames <= 0) {
            return null;
        }
        int sampleRate = mpegAudioHeader.sampleRate;
        long durationUs =
                LibUtilities.scaleLargeTimestamp(numFrames, 1000000L * (sampleRate >= 32000 ? 1152 : 576), sampleRate);
        int numTableEntries = vbriHeader.readUnsignedShort();
        int scale = vbriHeader.readUnsignedShort();
        int entrySize = vbriHeader.readUnsignedShort();
        vbriHeader.skipBytes(2);
        long minPosition = position + mpegAudioHeader.headerOffset;
        long[] timesUs = new long[numTableEntries];
        long[] positions = new long[numTableEntries];
        for (int i = 0; i < numTableEntries; i++) {
            timesUs[i] = i * durationUs / numTableEntries;
            positions[i] = Math.max(position, minPosition);
            int segmentSizeBytes;
            switch (entrySize) {
                case 1:
                    segmentSizeBytes = vbriHeader.readUnsignedByte();
                    break;
                case 2:
                    segmentSizeBytes = vbriHeader.readUnsignedShort();
                    break;
                case 3:
                    segmentSizeBytes = vbriHeader.readUnsignedThreeBytes();
                    break;
                case 4:
                    segmentSizeBytes = vbriHeader.readUnsignedFourBytes();
                    break;
                default:
                    // Unsupported entry size.
                    return null;
            }
            position += (long) (segmentSizeBytes * scale);
        }
        if (inputLength != -1L && inputLength != position) {
            Log.w("VbriSeeker", "VBRI data size mismatch: " + inputLength + ", " + position);
        }
        return new VbriSeeker(timesUs, positions, durationUs, position);
    }

    @Override
    public SeekIndex.TargetPair getSeekPoints(long timeUs) {
        int targetSampleIndex =
                LibUtilities.binarySearch(timesUs, timeUs, true, true);
        SeekTarget seekPoint = new SeekTarget(timesUs[targetSampleIndex], positions[targetSampleIndex]);
        if (seekPoint.timeUs >= timeUs || targetSampleIndex == timesUs.length - 1) {
            return new SeekIndex.TargetPair(seekPoint);
        } else {
            SeekTarget secondSeekPoint =
                    new SeekTarget(timesUs[targetSampleIndex + 1], positions[targetSampleIndex + 1]);
            return new SeekIndex.TargetPair(seekPoint, secondSeekPoint);
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getTimeUs(long position) {
        return timesUs[LibUtilities.binarySearch(positions, position, true, true)];
    }

    @Override
    public long getDataSize() {
        return dataSize;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

}
