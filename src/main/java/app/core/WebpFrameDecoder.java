/*
 * Decodes the first frame of an animated WebP into a pooled Bitmap resource, downsampled toward
 * the requested size. Stream input is read fully into bytes and sent through the buffer path. The
 * handles checks accept only animated WebP data, and they decline when the disable option is set.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class WebpFrameDecoder {
    /**
     * Defaults to false; setting it to true makes both handles methods return false.
     */
    public static final Option<Boolean> DISABLE_BITMAP_OPTION = Option.withDefault("com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder.DisableBitmap", false);
    public final ArrayPool arrayPool;
    public final BitmapPool bitmapPool;
    public final ArrayPoolAdapter frameLoader;
    public WebpFrameDecoder(ArrayPool arrayPool, BitmapPool bitmapPool){
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.frameLoader = new ArrayPoolAdapter(bitmapPool, arrayPool);
    }

    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) {
        // Copies from the current position to the limit, which leaves the source's position at its
        // limit.
        byte[] WebpImageData = new byte[source.remaining()];
        source.get(WebpImageData, 0, WebpImageData.length);
        final WebpImage webpImage = WebpImage.create(WebpImageData);
        // The sample size compares the image's own dimensions with the requested width and height.
        int downSampleRatio = ImageUtils
                .calculateSampleSize(webpImage.getWidth(), webpImage.getHeight(), width, height);
        FrameReader reader = new FrameReader(frameLoader, webpImage, source, downSampleRatio);
        try {
            reader.prepare();
            Bitmap firstBitmap = reader.nextBitmap();
            return BitmapResource.obtain(firstBitmap, bitmapPool);
        } finally {
            reader.clear();
        }
    }

    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options){
        byte[] data = ImageUtils.readBytes(source);
        // A null byte array from the read yields a null resource.
        if(data == null){
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return decode(byteBuffer, width, height, options);
    }

    public boolean handles(ByteBuffer source, @NonNull Options options) throws IOException {
        return !options.get(DISABLE_BITMAP_OPTION) &&
                WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getType(source));
    }

    public boolean handles(InputStream source, @NonNull Options options) throws IOException {
        return !options.get(DISABLE_BITMAP_OPTION) &&
                WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getType(source, arrayPool));
    }
}
