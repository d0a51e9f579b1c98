package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation2<T> implements Transformation<T> {
    public static final Transformation<?> INSTANCE = new IdentityTransformation2();

    @NonNull
    public static <T> IdentityTransformation2<T> getInstance() {
        return (IdentityTransformation2<T>) INSTANCE;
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
