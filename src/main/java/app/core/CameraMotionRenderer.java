/*
 * Renderer that reads camera-motion samples ahead of playback and passes each decoded rotation to
 * a listener set by message. render pulls samples until the last one read is at least 100 ms past
 * the current position. It parses each 16-byte sample into three floats and hands them over with
 * the stream offset removed. Position resets and disabling tell the listener to reset, and a reset
 * also clears the last sample time so reading restarts at once.
 */
package app.core;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.video.spherical.CameraMotionListener;

public final class CameraMotionRenderer extends BaseRenderer {
    public final DecoderInputBuffer inputBuffer;
    @Nullable
    public CameraMotionListener cameraMotionListener;
    public long lastSampleTimeUs;
    public final ParsableByteArray scratchData;
    public long streamOffsetUs;

    public CameraMotionRenderer() {
        super(6);
        this.inputBuffer = new DecoderInputBuffer(1);
        this.scratchData = new ParsableByteArray();
    }

    @Override
    public void handleMessage(int messageType, @Nullable Object message) throws ExoPlaybackException {
        // Message type 8 replaces the listener, and a null message clears it; every other type
        // goes to the base renderer.
        if (messageType == 8) {
            this.cameraMotionListener = (CameraMotionListener) message;
        } else {
            super.handleMessage(messageType, message);
        }
    }

    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        // Only the camera-motion MIME type is reported as supported; all others get capability 0.
        return "application/x-camera-motion".equals(format.sampleMimeType) ? RendererCapabilities.create(4) : RendererCapabilities.create(0);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        // This offset is subtracted from sample times before they reach the listener.
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // Long.MIN_VALUE makes the read-ahead condition in render true on the next call.
        this.lastSampleTimeUs = Long.MIN_VALUE;
        resetCameraMotionListener();
    }

    @Override
    public void onDisabled() {
        resetCameraMotionListener();
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Keep up to 100ms messages in advance.
        while (!hasReadStreamToEnd() && lastSampleTimeUs < 100000 + positionUs) {
            inputBuffer.clear();
            int result = readSource(getFormatHolder(), inputBuffer, 0);
            // Stops on any result other than -4 or at end of stream; the next render call resumes
            // reading.
            if (result != -4 || inputBuffer.isEndOfStream()) {
                return;
            }
            // Updated even for decode-only samples, so the read-ahead bound moves past skipped
            // data; for example, at position 2,000,000 µs reading stops once a sample at 2,100,000
            // µs or later has been read.
            lastSampleTimeUs = inputBuffer.timeUs;
            if (cameraMotionListener != null && !inputBuffer.isDecodeOnly()) {
                inputBuffer.flip();
                float[] rotation = parseCameraMotion(Assertions.checkNotNull(inputBuffer.data));
                if (rotation != null) {
                    Assertions.checkNotNull(cameraMotionListener).onCameraMotion(lastSampleTimeUs - streamOffsetUs, rotation);
                }
            }
        }
    }

    @Nullable
    public final float[] parseCameraMotion(ByteBuffer buffer) {
        // Expects a 16-byte sample: four leading bytes, then three floats.
        if (buffer.remaining() != 16) {
            return null;
        }
        // Wraps the buffer's backing array up to its limit; the three values are then read as
        // big-endian ints and reinterpreted as float bits.
        scratchData.reset(buffer.array(), buffer.limit());
        // Skip the first four bytes.
        scratchData.setPosition(buffer.arrayOffset() + 4);
        float[] rotation = new float[3];
        for (int i = 0; i < 3; i++) {
            rotation[i] = Float.intBitsToFloat(scratchData.readInt());
        }
        return rotation;
    }

    public final void resetCameraMotionListener() {
        CameraMotionListener cameraMotionListener = this.cameraMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }
}
