/*
 * Decodes an InputStream into a Glide Bitmap resource on API 28 and up. It reads the stream fully
 * into a ByteBuffer and wraps it as an ImageDecoder source. It then hands that source to Glide's
 * ImageDecoder-based bitmap decoder, which applies the requested size and options.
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
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

/**
* {@link ResourceDecoder} für {@link InputStream} bis {@link Bitmap} mit {@link android.graphics.ImageDecoder}.
*/
@RequiresApi(api = 28)
public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

    /**
    * Dekodiert einen InputStream zu einer Bitmap.
    */
    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull InputStream source, int width,
            int height, @NonNull Options options) throws IOException {
        // The whole stream is read into memory before decoding starts, so a large input costs its
        // full size in heap.
        ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        return bitmapDecoder.decode(imageSource, width, height, options);
    }

    /**
    * Jeder InputStream wird unterstützt, daher immer {@code true}.
    */
    @Override
    public boolean handles(@NonNull InputStream source,
            @NonNull Options options) {
        // Because this returns true, the decoder accepts every stream, and input it cannot read
        // only fails later inside decode.
        return true;
    }
}
