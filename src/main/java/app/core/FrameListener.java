/*
 * Declares a callback that receives two long values, an ExoPlayer Format and an optional
 * MediaFormat.
 */
package app.core;

import android.media.MediaFormat;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Format;

public interface FrameListener {
   void onFrame(long value, long value2, Format frameData, @Nullable MediaFormat media);

}
