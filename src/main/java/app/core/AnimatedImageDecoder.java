/*
 * Reads a binary section from a buffer. Fixed-width bit fields give a 33-bit presentation time, a
 * command length and a command type. The byte reader then jumps past the header and hands off to
 * the parser chosen by the type. A TimestampAdjuster kept across calls goes to the two time-aware
 * parsers, and an unknown type yields empty Metadata.
 */
package app.core;

import java.nio.ByteBuffer;

/**
 * Parses a section header and its command body into {@link Metadata}.
 */
public final class AnimatedImageDecoder extends BaseMetadataDecoder {

  public final ParsableByteArray bitReader;
  public final BitStream byteReader;

  public TimestampAdjuster frameHeaderState;

  public AnimatedImageDecoder() {
    bitReader = new ParsableByteArray();
    byteReader = new BitStream();
  }

  @Override
  public Metadata decode(MetadataBuffer frameHeaderData, ByteBuffer buffer) {
    // The adjuster is rebuilt on the first call, or whenever the buffer's subsample offset differs
    // from the adjuster's offset.
    if(frameHeaderState == null ||
            frameHeaderData.subsampleOffsetUs != frameHeaderState.getTimestampOffsetUs()){

      frameHeaderState = new TimestampAdjuster(frameHeaderData.timeUs);
      frameHeaderState.adjustSampleTimestamp(frameHeaderData.timeUs - frameHeaderData.subsampleOffsetUs);
    }

    byte[] sourceArray = buffer.array();
    int size = buffer.limit();
    bitReader.reset(sourceArray, size);
    byteReader.setData(sourceArray, size);
    byteReader.skipBits(39);
    // Skipping 39 bits and then reading 1 + 32 bits joins a 33-bit time; a set top bit with zero
    // low bits gives 4294967296.
    long ptsTime = ((long) byteReader.readBits(1) << 32) | byteReader.readBitsLong(32);
    byteReader.skipBits(20);
    int spliceCommandLength = byteReader.readBits(12);
    int spliceCommandType = byteReader.readBits(8);

    BaseEntity timeSignalCommand = null;

    // 39 + 33 + 20 + 12 + 8 bits make 112 bits, so skipping 14 bytes puts this reader just past
    // the command type byte.
    bitReader.skipBytes(14);
    switch (spliceCommandType) {
      case 5:
        timeSignalCommand = SpliceInsertCommand.parse(bitReader, ptsTime, frameHeaderState);
        break;
      case 4:
        timeSignalCommand = SpliceScheduleCommand.parse(bitReader);
        break;

      case 255:
        timeSignalCommand = DataChunk.readChunk(bitReader, spliceCommandLength, ptsTime);
        break;
      case 6:
        timeSignalCommand = TimeSignalCommand.parse(bitReader, ptsTime, frameHeaderState);
        break;
      case 0:
        timeSignalCommand = new EmptyParcelable();
        break;
      default:
        break;
    }
    return timeSignalCommand == null ? new Metadata() : new Metadata(timeSignalCommand);

  }
}
