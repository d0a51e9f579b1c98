package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

/**
* {@link ResourceDecoder} für {@link InputStream} bis {@link Bitmap} mit {@link android.graphics.ImageDecoder}.
*/
@RequiresApi(api = 28)
public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final SourceBitmapDecoder bitmapDecoder = new SourceBitmapDecoder();

    /**
    * Dekodiert einen InputStream zu einer Bitmap.
    */
    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull InputStream source, int width,
            int height, @NonNull RequestOptions options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBuffers.fromStream(source));
        return bitmapDecoder.decode(imageSource, width, height, options);
    }

    /**
    * Jeder InputStream wird unterstützt, daher immer {@code true}.
    */
    @Override
    public boolean handles(@NonNull InputStream source,
            @NonNull RequestOptions options) {
        return true;
    }
}
