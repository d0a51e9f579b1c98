package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * DrawableTransformation：
 * - 目前为透传实现。
 */
public class DrawableTransformation implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public @Nullable Resource<Drawable> transform(@NonNull Drawable drawable, int width, int height, @NonNull RequestOptions options) {
        return DrawableResource.wrap(drawable);
    }

    // 永远返回true
    @Override
    public boolean handles(@NonNull Drawable source, @NonNull RequestOptions options) {
        return true;
    }
}
