/*
 * Adapts Glide's ResourceDecoder contract to ByteBuffer input. Each buffer is wrapped in an
 * ImageDecoder source, and the decode itself, along with sizing and options, is handed to a shared
 * BitmapImageDecoderResourceDecoder.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes ByteBuffers into Bitmaps using ImageDecoder from API 28.
 */
@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  /**
   * One delegate instance serves every decode call made on this decoder.
   */
  public final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

  @Nullable
  @Override
  public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
      @NonNull Options options) throws IOException {
    // The source covers the buffer from its position to its limit.
    ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
    return bitmapDecoder.decode(imageSource, width, height, options);
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
    // Accepting every buffer lets Glide choose this decoder for any ByteBuffer, so bad data shows
    // up only as an IOException from decode.
    return true;
  }
}
