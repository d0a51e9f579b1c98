/*
 * Downloads a list of video URLs into a disk cache in the background so later playback can read
 * them locally. WorkRequestFactory packs the URLs into a one-time WorkManager request. doWork
 * reads them back, builds a cache-backed data source over HTTP, and hands each URL through
 * cacheUrl to cacheData, which drives a CacheWriter. The static SimpleCache is shared with the
 * player side, so both write to and read from one directory.
 */
package com.drabelix.question.helper;

import android.content.Context;
import android.net.Uri;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;

import app.core.UrlBuilder;

import com.jaldeto.rewardmore.app.IdiomApp;

import java.io.File;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import kotlin.coroutines.Continuation;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreLoadVideoWork extends CoroutineWorker {
    public static final WorkRequestFactory Companion = new WorkRequestFactory(null);

    public CacheDataSource cacheDataSource;

    public DefaultDataSource.Factory upstreamFactory;

    public HttpDataSource.Factory httpDataSourceFactory;

    public final Context appContext;

    /**
     * Created at class load from the application's external cache directory, so the app instance
     * must already exist; the no-op evictor means entries are never removed by size. SimpleCache
     * allows one instance per folder, which is why every user reads this one static field.
     */
    public static final SimpleCache videoCache = new SimpleCache(
            new File(IdiomApp.getInstance().getExternalCacheDir(), "exo_cache"),
            new NoOpCacheEvictor(),
            new StandaloneDatabaseProvider(IdiomApp.getInstance()));

    /**
     * Exceptions escaping setup or the loop turn the result into failure. Per-URL download errors
     * are swallowed in cacheData, so the work reports success even if some videos were not cached.
     */
    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        ListenableWorker.Result result;
        try {
            // 1. 从输入数据中获取待预加载的视频 URL 数组
            String[] videoUrls = getInputData().getStringArray("video_url");

            // 2. 初始化网络数据源
            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true); // 允许跨协议重定向

            this.httpDataSourceFactory = httpDataSourceFactory;

            // 3. 初始化上游数据源
            upstreamFactory = new DefaultDataSource.Factory(appContext, httpDataSourceFactory);

            // 4. 创建缓存数据源（核心：基于自定义视频缓存）
            cacheDataSource = (new CacheDataSource.Factory())
                    .setCache(videoCache) // 使用自定义缓存实例
                    .setUpstreamDataSourceFactory(httpDataSourceFactory) // 绑定网络工厂
                    .createDataSource(); // 创建缓存数据源

            // 5. 开始预加载：遍历 URL 数组，调用 cacheUrl 缓存每个视频
            if (videoUrls != null) {
                // URLs are cached one after another on the worker's thread; a null array (no input
                // under the key) skips straight to success.
                for (String it : videoUrls) {
                    cacheUrl(it);
                }
            }

            result = ListenableWorker.Result.success();
            Intrinsics.checkNotNullExpressionValue(result, "success()");
        } catch (Exception e) {
            result = ListenableWorker.Result.failure();
            Intrinsics.checkNotNullExpressionValue(result, "failure()");
        }
        return result;
    }

    /**
     * Needs cacheDataSource already set by doWork. CacheWriter.cache() blocks while the whole
     * range is read through the cache data source and written to the cache; any Throwable is
     * printed and dropped, so the caller moves on to the next URL.
     */
    public final void cacheData(DataSpec dataSpec, CacheWriter.ProgressListener progressListener) {
        Throwable error = null;
        try {
            new CacheWriter(this.cacheDataSource, dataSpec, null, progressListener).cache();
        } catch (Throwable e) {
            error = e;
        }
        if (error != null) {
            error.printStackTrace();
        }
    }

    public final void cacheUrl(String url) {
        // Each URL gets its own DataSpec (on the host the setting app.api.base names, when set: see
        // UrlBuilder) and listener; the listener records the URL and this worker.
        cacheData(new DataSpec(Uri.parse(UrlBuilder.rebase(url))), new CacheProgressListener(url, this));
    }

    public static final SimpleCache getVideoCache() {
        return videoCache;
    }

    public PreLoadVideoWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParameters");
        this.appContext = appContext;
    }

    public static final class WorkRequestFactory {

        public WorkRequestFactory() {
        }

        /**
         * The marker argument is ignored; Companion is built through this constructor with null.
         */
        public WorkRequestFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The Data key must match the one doWork reads. Data.Builder.build() throws if the
         * serialized URLs exceed WorkManager's input size limit.
         */
        public final OneTimeWorkRequest createWorkRequest(String[] urls) {
            Intrinsics.checkNotNullParameter(urls, "urls");
            Data data = new Data.Builder().putStringArray("video_url", urls).build();
            Intrinsics.checkNotNullExpressionValue(data, "Builder().putStringArray(VIDEO_URL, urls).build()");
            WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(PreLoadVideoWork.class);
            builder.setInputData(data);
            WorkRequest build = builder.build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder(PreLoadVideoWork\u2026\n                .build()");
            return (OneTimeWorkRequest) build;
        }

        public final SimpleCache getVideoCache() {
            return PreLoadVideoWork.getVideoCache();
        }
    }
}
