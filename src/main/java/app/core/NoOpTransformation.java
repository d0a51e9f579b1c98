/*
 * A Glide transformation that changes nothing: transform returns the resource it was given, and
 * updateDiskCacheKey feeds no bytes to the digest.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class NoOpTransformation<T> implements Transformation<T> {
    /**
     * One raw instance serves every type; the unchecked cast in getInstance holds because
     * transform never looks at T.
     */
    public static final Transformation<?> INSTANCE = new NoOpTransformation();

    @NonNull
    public static <T> NoOpTransformation<T> getInstance() {
        return (NoOpTransformation<T>) INSTANCE;
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int i, int i2) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
