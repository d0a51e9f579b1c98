/*
 * A Glide model loader that accepts only Uris whose scheme is exactly http or https. It serves
 * each by rewriting it as a GlideUrl and delegating to a GlideUrl loader. Its Factory takes that
 * delegate from Glide's registry as a GlideUrl-to-InputStream loader, so the loaders it builds
 * yield InputStream data.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * UriLoader：处理 Uri 模型。
 * - 仅支持 http/https，转为 URL 模型后交由 URL 加载器处理。
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {

    /**
     * Matching is exact and case-sensitive: a scheme of HTTP, or a relative Uri whose getScheme is
     * null, is not handled.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public static class Factory implements LoaderFactory<Uri, InputStream> {
        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> buildLoader(MultiModelLoaderFactory registry) {
            return new UriLoader<>(registry.build(GlideUrl.class, InputStream.class));
        }
    }

    public final ModelLoader<GlideUrl, Data> urlLoader;
    public UriLoader(ModelLoader<GlideUrl, Data> loader) {
        this.urlLoader = loader;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
                                  @NonNull Options options) {
        // 转为 URL 模型后交给 URL 加载器处理
        GlideUrl urlFetcher = new GlideUrl(uri.toString());
        // The Uri's string form becomes the URL; width, height and options pass through unchanged.
        return urlLoader.buildLoadData(urlFetcher, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
