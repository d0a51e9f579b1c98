package app.core;

import java.io.IOException;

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

    super(
        new SeekMapHolder(),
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
  public static final class TsSeekFinder implements SeekPointFinder {

    public final int pid;
    public final TimestampAdjuster timestampAdjuster;
    public final int bufferSize;
    public final ByteBuffer2 packetBuffer;

    public TsSeekFinder(int pid, TimestampAdjuster timestampAdjuster, int bufferSize) {
      this.pid = pid;
      this.timestampAdjuster = timestampAdjuster;
      this.bufferSize = bufferSize;
      packetBuffer = new ByteBuffer2();
    }

    @Override
    public SeekResult findSeekPoint(ExtractorInput input, long targetPosition) throws IOException {
      long startPos = input.getPosition();
      int bytesLeftInBytesLength = (int) Math.min(bufferSize, input.getLength() - startPos);
      packetBuffer.reserve(bytesLeftInBytesLength);
      input.readFully(packetBuffer.getData(), 0, bytesLeftInBytesLength);
      return findSeekPointInBuffer(packetBuffer, targetPosition, startPos);
    }

    public final SeekResult findSeekPointInBuffer(ByteBuffer2 buffer, long targetPosition, long startPos) {
      int limit = buffer.getLimit();
      long lastPositionBeforePosition = -1;
      long endPositionWithPosition = -1;
      long timeWithinRange = C.TIME_UNSET;
      while (buffer.bytesLeft() >= TS_PACKET_SIZE) {
        final int packetStartOffset = TsPacketUtil.findSyncBytePosition(buffer.getData(), buffer.getPosition(), limit);
        final int packetEndOffset = packetStartOffset + TS_PACKET_SIZE;
        if (packetEndOffset > limit) {
          break;
        }
        final long pcrPositionUs = TsPacketUtil.readPcrFromPacket(buffer, packetStartOffset, pid);
        if (pcrPositionUs != C.TIME_UNSET) {
          final long pcrTimeUs = timestampAdjuster.adjustTsTimestamp(pcrPositionUs);
          if (pcrTimeUs > targetPosition) {
            if (timeWithinRange == C.TIME_UNSET) {
              return SeekResult.seekTo(pcrTimeUs, startPos);
            }
            return SeekResult.ofPosition(startPos + lastPositionBeforePosition);
          } else if (100000 + pcrTimeUs > targetPosition) {
            return SeekResult.ofPosition(startPos + packetStartOffset);
          }
          lastPositionBeforePosition = packetStartOffset;
          timeWithinRange = pcrTimeUs;
        }
        buffer.setPosition(packetEndOffset);
        endPositionWithPosition = packetEndOffset;
      }
      if (timeWithinRange != C.TIME_UNSET) {
        return SeekResult.ofTimestampPosition(timeWithinRange, startPos + endPositionWithPosition);
      } else {
        return SeekResult.NONE;
      }
    }

    @Override
    public void resetPacketBuffer() {
      packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
    }
  }
}
