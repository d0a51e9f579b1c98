/*
 * Glide transcoder that turns a decoded GIF resource back into raw bytes. It reads the drawable's
 * ByteBuffer and wraps the bytes in a BytesResource; requestOptions plays no part.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class ByteBufferTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Nullable
  @Override
  public Resource<byte[]> transcode(
          @NonNull Resource<GifDrawable> toTranscode,
          @NonNull Options requestOptions) {

    // getBuffer gives the GIF's source data, which ByteBufferUtil.toBytes turns into a byte array.
    ByteBuffer byteBuffer = toTranscode.get().getBuffer();

    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
