/*
 * Turns a Glide Resource of type Z into one of type R using the given Options, and may return
 * null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceConverter<Z, R> {
    @Nullable
    Resource<R> convert(@NonNull Resource<Z> source, @NonNull Options options);
}
