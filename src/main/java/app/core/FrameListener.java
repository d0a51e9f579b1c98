package app.core;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

public interface FrameListener {
   void onFrame(long value, long value2, FrameData frameData, @Nullable MediaFormat media);

}
