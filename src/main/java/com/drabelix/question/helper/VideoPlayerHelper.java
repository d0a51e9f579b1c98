package com.drabelix.question.helper;

import android.content.Context;

import app.core.CachingDataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.core.MediaExtractors;
import app.core.UpstreamDataSource;
import app.core.VideoPlayer;
import app.core.VideoSourceFactory;

public final class VideoPlayerHelper {
    /**
     * Built once, on the first getCacheFactory call, so every player created here shares one
     * caching factory.
     */
    public static final Lazy cacheFactory$delegate = LazyKt.lazy(CacheFactoryInitializer.INSTANCE);

    public static final CachingDataSource.Factory getCacheFactory() {
        return (CachingDataSource.Factory) cacheFactory$delegate.getValue();
    }

    public static final VideoPlayer createPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Player reads go through the caching factory, so videos already stored by
        // PreLoadVideoWork can be served from disk.
        UpstreamDataSource.Factory videoFactory = new UpstreamDataSource.Factory(context, getCacheFactory());
        VideoSourceFactory mediaSourceFactory = new VideoSourceFactory(videoFactory, new MediaExtractors());
        VideoPlayer videoPlayer = new VideoPlayer.Builder(context, mediaSourceFactory).build();
        Intrinsics.checkNotNullExpressionValue(videoPlayer, "Builder(context, mediaSourceFactory).build()");
        return videoPlayer;
    }
}
