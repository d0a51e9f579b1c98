/*
 * Declares a readiness check, an int-returning read into ExoPlayer's FormatHolder and
 * DecoderInputBuffer, an IOException-throwing failure hook, and an int call that takes a delay.
 */
package app.core;

import java.io.IOException;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public interface ReadyCallback {

    boolean isReady();

    int dispatchEvent(FormatHolder objectSource, DecoderInputBuffer decoderInputBuffer, int flags);

    void onFailure() throws IOException;

    int scheduleAfter(long delay);
}
