package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Applies a bitmap transformation to the first frame of an {@link AnimatedImage}.
 */
public class BitmapTransformWrapper implements Transformation<AnimatedImage> {

    public final Transformation<Bitmap> wrapped;

    public BitmapTransformWrapper(Transformation<Bitmap> transformation) {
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
    public Resource<AnimatedImage> transform(@NonNull Context context,
                                                 @NonNull Resource<AnimatedImage> resource, int outWidth,
                                                 int outHeight) {
        AnimatedImage image = resource.get();
        BitmapPool bitmapPool = FrameRequest.get(context).getBitmapPool();
        Resource<Bitmap> bitmapResource = new PooledBitmapResource(image.getFirstFrame(), bitmapPool);
        Resource<Bitmap> transform = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
        if (!bitmapResource.equals(transform)) {
            bitmapResource.recycle();
        }
        image.setFrameTransformation(this.wrapped, transform.get());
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
