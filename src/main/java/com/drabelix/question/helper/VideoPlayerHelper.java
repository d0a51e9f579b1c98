/*
 * Creates ExoPlayer instances whose network reads go through the cache-backed factory, so clips
 * already stored by PreLoadVideoWork play from disk.
 */
package com.drabelix.question.helper;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class VideoPlayerHelper {
    /**
     * Kotlin's lazy defaults to synchronized mode, so the factory is built once, on the first
     * getCacheFactory call, and shared by every player.
     */
    public static final Lazy cacheFactory$delegate = LazyKt.lazy(CacheFactoryInitializer.INSTANCE);

    public static final CacheDataSource.Factory getCacheFactory() {
        return (CacheDataSource.Factory) cacheFactory$delegate.getValue();
    }

    public static final ExoPlayer createPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // DefaultDataSource handles local schemes such as file, asset and content itself, and
        // passes other URIs, including http(s), to the cache factory.
        DefaultDataSource.Factory videoFactory = new DefaultDataSource.Factory(context, getCacheFactory());
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(videoFactory, new DefaultExtractorsFactory());
        ExoPlayer videoPlayer = new ExoPlayer.Builder(context, mediaSourceFactory).build();
        Intrinsics.checkNotNullExpressionValue(videoPlayer, "Builder(context, mediaSourceFactory).build()");
        return videoPlayer;
    }
}
