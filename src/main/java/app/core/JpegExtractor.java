/*
 * Parses a JPEG file as an extractor. sniff peeks for a start-of-image marker followed by an APP1
 * Exif segment, and read walks the marker segments as a state machine held in parseState. An XMP
 * APP1 segment can yield motion photo metadata, whose mp4StartOffset is kept in mp4Offset. At
 * start of scan, if that offset is known, the extractor seeks there and, when an MP4 is found,
 * hands the rest of the input to an Mp4Extractor through OffsetInput. Otherwise it emits a single
 * JPEG image track and ends.
 */
package app.core;

import static com.google.common.base.Preconditions.checkNotNull;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class JpegExtractor implements Extractor {

    /**
     * Shared buffer for every two-byte read and peek; six bytes fits the Exif identifier check in
     * sniff.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(6);
    /**
     * -1 means no embedded MP4 offset is known, so readMarker finishes at start of scan instead of
     * checking for a motion photo.
     */
    public long mp4Offset = -1L;

    public @Nullable ExtractorOutput output;
    public int marker;
    public int segmentLength;
    public @Nullable MotionPhotoMetadata xmpData;
    public @Nullable Mp4Extractor mp4Extractor;
    public @Nullable OffsetInput reader;
    /**
     * Input that the current OffsetInput wraps; if a different input object arrives in state 5, a
     * new wrapper is built.
     */
    public @Nullable ExtractorInput lastInput;
    public int parseState;

    /**
     * Returns null when the input length is unknown (-1) or no parser exists for the XMP text;
     * otherwise the parser builds the metadata from the total length.
     */
    @Nullable
    public static MotionPhotoMetadata createMetadata(String xmpData, long inputLength) throws IOException {
        if (inputLength == -1) {
            return null;
        }
        MetadataParser parser = XmpMetadataFactory.create(xmpData);
        if (parser == null) {
            return null;
        }
        return parser.parse(inputLength);
    }

    @Override
    public void release() {
        if (mp4Extractor != null) {
            mp4Extractor.release();
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Start of image marker
        if (readUint16(input) != 65496) {
            return false;
        }

        // These reads peek, so the read position stays at the file start after sniffing.
        marker = readUint16(input);
        // An APP0 segment may come before the APP1 segment
        if (marker == 65504) {
            skipSegment(input);
            marker = readUint16(input);
        }

        if (marker != 65505) {
            return false;
        }
        // Moves past the two-byte segment length so the peek lands on the identifier.
        input.advancePeekPosition(2);
        scratch.reset(6);
        input.peekFully(scratch.getData(), 0, 6);
        // "Exif" followed by two zero bytes
        return scratch.readUnsignedInt() == 1165519206L
                && scratch.readUnsignedShort() == 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        // A seek to 0 restarts marker parsing and drops the MP4 extractor; other seeks are
        // forwarded only while in state 5 and are ignored otherwise.
        if (position == 0) {
            parseState = 0;
            mp4Extractor = null;
        } else if (parseState == 5) {
            checkNotNull(mp4Extractor)
                    .seek(position, timeUs);
        }
    }

    @Override
    public int read(ExtractorInput input, TimestampHolder seekPosition) throws IOException {
        // 0: marker, 1: segment length, 2: segment body, 4: motion photo check, 5: embedded MP4, 6: ended
        switch (parseState) {
            case 0:
                readMarker(input);
                return 0;
            case 1:
                readSegmentLength(input);
                return 0;
            case 2:
                readXmpSegment(input);
                return 0;
            case 4:
                // The MP4 check has to start at mp4Offset; returning 1 asks the caller to seek
                // there, and the next read enters state 4 again at the right position.
                long inputPosition = input.getPosition();
                if (inputPosition != mp4Offset) {
                    seekPosition.timestamp = mp4Offset;
                    return 1;
                }
                processMotionPhoto(input);
                return 0;
            case 5:
                // Wraps a new input object as well, so positions passed to the MP4 extractor stay
                // shifted by mp4Offset.
                if (reader == null || input != lastInput) {
                    lastInput = input;
                    reader = new OffsetInput(input, mp4Offset);
                }
                int readResult = checkNotNull(mp4Extractor)
                        .read(reader, seekPosition);
                // A seek the MP4 extractor requests is relative to the MP4 start; adding the
                // offset turns it into a file position, e.g. 100 with mp4Offset 5000 becomes 5100.
                if (readResult == 1) {
                    seekPosition.timestamp += mp4Offset;
                }
                return readResult;
            case 6:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    public final void readMarker(ExtractorInput input) throws IOException {
        scratch.reset(2);
        input.readFully(scratch.getData(), 0, 2);
        marker = scratch.readUnsignedShort();
        // Start of scan
        if (marker == 65498) {
            // Start of scan ends the segment walk: with a known MP4 offset it goes to the motion
            // photo check, otherwise it finishes with a plain JPEG.
            if (mp4Offset != -1) {
                parseState = 4;
            } else {
                finish();
            }
        } else if ((marker < 65488 || marker > 65497) && marker != 65281) {
            // Markers without a length field are skipped
            parseState = 1;
        }
    }

    public final void readSegmentLength(ExtractorInput input) throws IOException {
        scratch.reset(2);
        input.readFully(scratch.getData(), 0, 2);
        // The length field counts its own two bytes, so a stored 18 leaves 16 body bytes.
        segmentLength = scratch.readUnsignedShort() - 2;
        parseState = 2;
    }

    public final void readXmpSegment(ExtractorInput input) throws IOException {
        // APP1 segment
        if (marker == 65505) {
            ParsableByteArray xmpSegmentData = new ParsableByteArray(segmentLength);
            input.readFully(xmpSegmentData.getData(), 0, segmentLength);
            // Only the first matching XMP segment is used; the segment must begin with the XMP
            // namespace string, and the XMP text follows it.
            if (xmpData == null && "http://ns.adobe.com/xap/1.0/".equals(xmpSegmentData.readString())) {
                String xmpString = xmpSegmentData.readString();
                if (xmpString != null) {
                    xmpData = createMetadata(xmpString, input.getLength());
                    if (xmpData != null) {
                        mp4Offset = xmpData.mp4StartOffset;
                    }
                }
            }
        } else {
            // Other segments are skipped whole; every segment path returns to marker parsing.
            input.skipFully(segmentLength);
        }
        parseState = 0;
    }

    public final void processMotionPhoto(ExtractorInput input) throws IOException {
        // Peeks one byte and allows end of input; if nothing lies at the offset, there is no MP4
        // and only the JPEG is emitted.
        if (!input.peekFully(scratch.getData(), 0, 1, true)) {
            finish();
        } else {
            // Undoes the one-byte peek so the MP4 sniff starts exactly at mp4Offset.
            input.resetPeekPosition();
            if (mp4Extractor == null) {
                mp4Extractor = new Mp4Extractor();
            }
            reader = new OffsetInput(input, mp4Offset);
            if (mp4Extractor.sniff(reader)) {
                // Mp4Output receives the offset and the real output, so the MP4 tracks go to the
                // same output as the JPEG track.
                mp4Extractor.init(new Mp4Output(mp4Offset, checkNotNull(output)));
                startMp4Extraction();
            } else {
                finish();
            }
        }
    }

    public final void startMp4Extraction() {
        // The JPEG track carries the motion photo metadata; reads then pass to the MP4 extractor.
        emitJpegFrame(checkNotNull(xmpData));
        parseState = 5;
    }

    public final void finish() {
        // Called with no entries, so the format carries empty metadata; the tracks are then closed
        // and the stream declared unseekable.
        emitJpegFrame();
        checkNotNull(output)
                .endTracks();
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
        parseState = 6;
    }

    public final void emitJpegFrame(Metadata.Entry... entries) {
        // Declares the image track with a JPEG format only; no sample data is written here.
        checkNotNull(output)
                .track(1024, 4)
                .format(
                        new Format.Builder()
                                .setSampleMimeType("image/jpeg")
                                .setMetadata(new Metadata(entries))
                                .build());
    }

    /**
     * Uses peek, not read, so callers such as sniff advance only the peek position, two bytes per
     * call.
     */
    public final int readUint16(ExtractorInput input) throws IOException {
        scratch.reset(2);
        input.peekFully(scratch.getData(), 0, 2);
        return scratch.readUnsignedShort();
    }

    public final void skipSegment(ExtractorInput input) throws IOException {
        scratch.reset(2);
        input.peekFully(scratch.getData(), 0, 2);
        // The length includes its own two bytes, already peeked, so only the remainder is skipped.
        input.advancePeekPosition(scratch.readUnsignedShort() - 2);
    }
}
