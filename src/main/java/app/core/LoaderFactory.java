/*
 * Builds a Glide ModelLoader from T models to Y data, using the supplied MultiModelLoaderFactory
 * registry.
 */
package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface LoaderFactory<T, Y> {
    @NonNull
    ModelLoader<T, Y> buildLoader(@NonNull MultiModelLoaderFactory registry);
}
