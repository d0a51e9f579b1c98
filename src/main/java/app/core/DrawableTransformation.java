/*
 * A Glide resource decoder that turns a Drawable into a Drawable resource without changing it, and
 * accepts every source it is offered.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * DrawableTransformation：
 * - 目前为透传实现。
 */
public class DrawableTransformation implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public @Nullable Resource<Drawable> decode(@NonNull Drawable drawable, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored; the same drawable is passed to
        // DrawableResource.wrap.
        return DrawableResource.wrap(drawable);
    }

    // 永远返回true
    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) {
        return true;
    }
}
