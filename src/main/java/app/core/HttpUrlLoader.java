/*
 * Turns GlideUrl models into InputStream loads for Glide. Each load first canonicalizes the URL
 * through an optional ModelCache, so equal URLs reuse one cached instance. It then pairs that URL
 * with an HttpUrlFetcher that uses the TIMEOUT option. The nested factory owns a single cache and
 * hands it to every loader it builds, so all those loaders share it.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * A model loader that opens URL models as input streams.
 */
public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Timeout option passed to the stream fetcher; defaults to 2500.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * Null disables canonicalization, and buildLoadData then uses the given model as it is.
     */
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // Reuse the cached equal model when there is one, otherwise cache this one.
        GlideUrl result = model;
        if (modelCache != null) {
            // Width and height are fixed at 0, so entries are keyed by URL alone, whatever size
            // was requested.
            result = modelCache.get(model, 0, 0);
            if (result == null) {
                modelCache.put(model, 0, 0, model);
                result = model;
            }
        }

        // Falls back to 2500 when the caller set no timeout.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(result, new HttpUrlFetcher(result, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl, so this loader never declines a model.
        return true;
    }

    /**
     * The default factory for {@link HttpUrlLoader}s.
     */
    public static class HttpUrlLoaderFactory implements LoaderFactory<GlideUrl, InputStream> {
        /**
         * Holds at most 500 entries and is shared by all loaders this factory creates.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> buildLoader(MultiModelLoaderFactory registry) {
            return new HttpUrlLoader(modelCache);
        }
    }
}
