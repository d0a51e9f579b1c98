/*
 * Adapts a bitmap Transformation so Glide can apply it to a GifDrawable. transform takes the GIF's
 * first frame and wraps it in a BitmapResource backed by Glide's shared BitmapPool. It runs the
 * wrapped transformation on that resource, then installs the transformation and its output bitmap
 * on the drawable. equals, hashCode and updateDiskCacheKey all delegate to the wrapped
 * transformation, so wrappers around equal transformations give equal cache keys.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;
import com.bumptech.glide.util.Preconditions;

/**
 * Applies a bitmap transformation to the first frame of an {@link GifDrawable}.
 */
public class BitmapTransformWrapper implements Transformation<GifDrawable> {

    public final Transformation<Bitmap> wrapped;

    public BitmapTransformWrapper(Transformation<Bitmap> transformation) {
        // Null is rejected here, so every later delegation can use wrapped directly.
        this.wrapped = Preconditions.checkNotNull(transformation);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BitmapTransformWrapper)) {
            return false;
        }
        return this.wrapped.equals(((BitmapTransformWrapper) obj).wrapped);
    }


    @Override
    @NonNull
    public Resource<GifDrawable> transform(@NonNull Context context,
                                                 @NonNull Resource<GifDrawable> resource, int outWidth,
                                                 int outHeight) {
        GifDrawable image = resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Resource<Bitmap> bitmapResource = new BitmapResource(image.getFirstFrame(), bitmapPool);
        Resource<Bitmap> transform = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // The temporary resource is recycled only when the transformation returned a different
        // one; when it returned its input, transform.get() below still needs that bitmap.
        if (!bitmapResource.equals(transform)) {
            bitmapResource.recycle();
        }
        image.setFrameTransformation(this.wrapped, transform.get());
        // The same resource is returned because the drawable was changed in place.
        return resource;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
