/*
 * Turns tagged video packets into a track: parseHeader reads the frame type and codec id from a
 * flag byte, then parseData either parses a configuration record once and publishes its Format, or
 * rewrites a sample's length-prefixed NAL units into start-code form. parseData reads the
 * frameType left by the preceding parseHeader call, so the two must run in that order for each
 * packet.
 */
package app.core;

import com.google.android.exoplayer2.Format;

public final class AvcSampleRenderer extends TrackRenderer {
    public int nalLengthSize;
    public int frameType;
    public boolean keyFrame;
    public boolean formatSent;
    public final ParsableByteArray startCodeBuffer = new ParsableByteArray(DefaultBuffer.NAL_START_CODE);
    public final ParsableByteArray nalSizeBuffer = new ParsableByteArray(4);

    public AvcSampleRenderer(TrackOutput output) {
        super(output);
    }

    @Override
    public boolean parseHeader(ParsableByteArray data) throws TrackRenderer.RenderException {
        // The upper four bits give the frame type and the lower four the codec id; 0x17 gives type
        // 1 and codec 7, the only codec accepted.
        int flags = data.readUnsignedByte();
        int frameType = (flags >> 4) & 15;
        int videoCodec = flags & 15;
        if (videoCodec != 7) {
            throw new TrackRenderer.RenderException(new StringBuilder(39).append("Video format not supported: ").append(videoCodec).toString());
        }
        this.frameType = frameType;
        return frameType != 5;
    }

    @Override
    public boolean parseData(ParsableByteArray data, long timeUs) throws ParserException {
        int avcPacketType = data.readUnsignedByte();
        long timeUs2 = timeUs + (data.readTimeOffset() * 1000L);
        // Once formatSent is set, later configuration packets fall through to the last branch and
        // are ignored.
        if (avcPacketType == 0 && !this.formatSent) {
            ParsableByteArray videoSequence = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(videoSequence.getData(), 0, data.bytesLeft());
            AvcConfig config = AvcConfig.parse(videoSequence);
            this.nalLengthSize = config.nalUnitLengthFieldLength;
            Format format = new Format.Builder().setMimeType("video/avc").setWidth(config.width).setHeight(config.height).setPixelAspectRatio(config.pixelWidthHeightRatio).setInitializationData(config.initializationData).setCodecs(config.codecs).build();
            this.output.setFormat(format);
            this.formatSent = true;
            return false;
        } else if (avcPacketType == 1 && this.formatSent) {
            int keyFrameInt = this.frameType == 1 ? 1 : 0;
            // Samples are dropped until a frame of type 1 has been written.
            if (!this.keyFrame && keyFrameInt == 0) {
                return false;
            }
            // Clear the high bytes so shorter NAL length fields read as a 4-byte value.
            byte[] nalLengthData = this.nalSizeBuffer.getData();
            nalLengthData[0] = 0;
            nalLengthData[1] = 0;
            nalLengthData[2] = 0;
            int nalUnitLengthFieldLengthDiff = 4 - this.nalLengthSize;
            int writtenAudioBytes = 0;
            // Replace each NAL length prefix with a start code.
            while (data.bytesLeft() > 0) {
                // With nalLengthSize 2 and bytes 0x01 0x2C, the buffer reads 00 00 01 2C, so
                // readUnsignedInt gives 300.
                data.readBytes(this.nalSizeBuffer.getData(), nalUnitLengthFieldLengthDiff, this.nalLengthSize);
                this.nalSizeBuffer.setPosition(0);
                int bytesToWrite = this.nalSizeBuffer.readUnsignedInt();
                this.startCodeBuffer.setPosition(0);
                this.output.appendData(this.startCodeBuffer, 4);
                writtenAudioBytes += 4;
                this.output.appendData(data, bytesToWrite);
                writtenAudioBytes += bytesToWrite;
            }
            // NAL units of 300 and 50 bytes give a size of 358: four start-code bytes each plus
            // the payload.
            this.output.sampleMetadata(timeUs2, keyFrameInt, writtenAudioBytes, 0, null);
            this.keyFrame = true;
            return true;
        } else {
            return false;
        }
    }
}
