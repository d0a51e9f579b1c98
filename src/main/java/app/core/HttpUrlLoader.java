package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * A model loader that opens URL models as input streams.
 */
public class HttpUrlLoader implements ModelLoader<UrlModel, InputStream> {

    /**
     * Timeout option passed to the stream fetcher; defaults to 2500.
     */
    public static final Option<Integer> TIMEOUT = Option.withDefault("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    @Nullable
    public final ModelCache<UrlModel, UrlModel> modelCache;

    public HttpUrlLoader(@Nullable ModelCache<UrlModel, UrlModel> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull UrlModel model, int width, int height, @NonNull RequestOptions options) {
        // Reuse the cached equal model when there is one, otherwise cache this one.
        UrlModel result = model;
        if (modelCache != null) {
            result = modelCache.get(model, 0, 0);
            if (result == null) {
                modelCache.put(model, 0, 0, model);
                result = model;
            }
        }

        int timeout = options.get(TIMEOUT);
        return new LoadData<>(result, new HttpStreamFetcher(result, timeout));
    }

    @Override
    public boolean handles(@NonNull UrlModel model) {
        return true;
    }

    /**
     * The default factory for {@link HttpUrlLoader}s.
     */
    public static class HttpUrlLoaderFactory implements LoaderFactory<UrlModel, InputStream> {
        public final ModelCache<UrlModel, UrlModel> modelCache = new ModelCache<>(500);

        @NonNull
        @Override
        public ModelLoader<UrlModel, InputStream> buildLoader(ModelLoaderRegistry registry) {
            return new HttpUrlLoader(modelCache);
        }
    }
}
