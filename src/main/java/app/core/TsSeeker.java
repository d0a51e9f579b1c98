/*
 * Seeks in an MPEG transport stream by binary search over the program clock reference timestamps
 * of one PID. The constructor gives ExoPlayer's BinarySearchSeeker a default timestamp converter
 * and a TsSeekFinder. The base class then repositions the input and calls searchForTimestamp,
 * which reads a window of bytes and scans its 188-byte packets for PCR values. The finder reuses
 * one packet buffer, which onSeekFinished releases.
 */
package app.core;

import java.io.IOException;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ts.TsUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

/** Binary-search seeker over 188-byte transport stream packets. */
public final class TsSeeker extends BinarySearchSeeker {

  /** The TS packets scan window size. */
  private final static int TS_SCAN_WINDOW = 940;
  private static final int TS_PACKET_SIZE = 188;

  public TsSeeker(
      TimestampAdjuster timestampAdjuster,
      long durationUs,
      long targetTimeUs,
      int trackPid,
      int bufferSize) {

    // Time bounds are 0 and durationUs + 1, the packet size serves as bytes per frame, and
    // narrowing stops below 940 bytes, which is five packets.
    super(
        new DefaultSeekTimestampConverter(),
        new TsSeekFinder(trackPid, timestampAdjuster, bufferSize),
        durationUs,
        0,
        durationUs + 1,
        0,
        targetTimeUs,
        TS_PACKET_SIZE,
        TS_SCAN_WINDOW);
  }

  /** Finds a seek point by reading packet timestamps from a buffered window of the input. */
  public static final class TsSeekFinder implements TimestampSeeker {

    public final int pid;
    public final TimestampAdjuster timestampAdjuster;
    public final int bufferSize;
    public final ParsableByteArray packetBuffer;

    public TsSeekFinder(int pid, TimestampAdjuster timestampAdjuster, int bufferSize) {
      this.pid = pid;
      this.timestampAdjuster = timestampAdjuster;
      this.bufferSize = bufferSize;
      packetBuffer = new ParsableByteArray();
    }

    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetPosition) throws IOException {
      long startPos = input.getPosition();
      // Reads at most bufferSize bytes, fewer near the end: with bufferSize 112800 and 5000 bytes
      // left, only 5000 are read.
      int bytesLeftInBytesLength = (int) Math.min(bufferSize, input.getLength() - startPos);
      packetBuffer.reset(bytesLeftInBytesLength);
      input.readFully(packetBuffer.getData(), 0, bytesLeftInBytesLength);
      return findSeekPointInBuffer(packetBuffer, targetPosition, startPos);
    }

    /**
     * targetPosition is compared with adjusted PCR times in microseconds; each returned byte
     * position is startPos plus an offset within the buffer.
     */
    public final TimestampSearchResult findSeekPointInBuffer(ParsableByteArray buffer, long targetPosition, long startPos) {
      int limit = buffer.limit();
      long lastPositionBeforePosition = -1;
      long endPositionWithPosition = -1;
      long timeWithinRange = C.TIME_UNSET;
      while (buffer.bytesLeft() >= TS_PACKET_SIZE) {
        final int packetStartOffset = TsUtil.findSyncBytePosition(buffer.getData(), buffer.getPosition(), limit);
        final int packetEndOffset = packetStartOffset + TS_PACKET_SIZE;
        if (packetEndOffset > limit) {
          break;
        }
        final long pcrPositionUs = TsUtil.readPcrFromPacket(buffer, packetStartOffset, pid);
        if (pcrPositionUs != C.TIME_UNSET) {
          final long pcrTimeUs = timestampAdjuster.adjustTsTimestamp(pcrPositionUs);
          // Once past the target, a first PCR means the whole window lies beyond it. Otherwise the
          // answer is the last packet whose PCR was at least 0.1 s before the target.
          if (pcrTimeUs > targetPosition) {
            if (timeWithinRange == C.TIME_UNSET) {
              return TimestampSearchResult.overestimatedResult(pcrTimeUs, startPos);
            }
            return TimestampSearchResult.targetFoundResult(startPos + lastPositionBeforePosition);
          } else if (100000 + pcrTimeUs > targetPosition) {
            return TimestampSearchResult.targetFoundResult(startPos + packetStartOffset);
          }
          lastPositionBeforePosition = packetStartOffset;
          timeWithinRange = pcrTimeUs;
        }
        buffer.setPosition(packetEndOffset);
        endPositionWithPosition = packetEndOffset;
      }
      // If every PCR was too early, the search goes on after the last fully scanned packet; with
      // no PCR at all, the window carries no timestamp.
      if (timeWithinRange != C.TIME_UNSET) {
        return TimestampSearchResult.underestimatedResult(timeWithinRange, startPos + endPositionWithPosition);
      } else {
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
      }
    }

    @Override
    public void onSeekFinished() {
      // Drops the window's backing array so a large buffer is not kept between seeks.
      packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
    }
  }
}
