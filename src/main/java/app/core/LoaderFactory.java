package app.core;

import androidx.annotation.NonNull;

/**
 * Implementations must return a non-null loader built with the given registry.
 */
public interface LoaderFactory<T, Y> {
    @NonNull
    ModelLoader<T, Y> buildLoader(@NonNull LoaderRegistry registry);
}
