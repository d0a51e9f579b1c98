/*
 * Builds, when invoked, a CacheDataSource.Factory that reads through the shared video cache from
 * PreLoadVideoWork and falls back to plain HTTP on a miss. VideoPlayerHelper runs it once through
 * its lazy holder, so players see files the preload worker already wrote.
 */
package com.drabelix.question.helper;

import java.net.Proxy;

import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class CacheFactoryInitializer extends Lambda<CacheDataSource.Factory> implements Function0<CacheDataSource.Factory> {
    public static final CacheFactoryInitializer INSTANCE = new CacheFactoryInitializer();

    public CacheFactoryInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final CacheDataSource.Factory invoke() {
        // 2. 定义缓存策略：使用 PreLoadVideoWork 的缓存（与预加载共用同一个缓存实例）
        CacheDataSink.Factory cacheFactory = new CacheDataSink.Factory();
        // On a cache miss, writes go to the same SimpleCache instance that reads come from, so
        // data fetched during playback is stored for later.
        cacheFactory = cacheFactory.setCache(PreLoadVideoWork.Companion.getVideoCache());

        // 3. 创建网络层：使用 OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .proxy(Proxy.NO_PROXY) // 禁用代理
                .build();
        DefaultHttpDataSource.Factory networkFactory = new DefaultHttpDataSource.Factory();

        // 4. 组合缓存 + 网络：返回带缓存的 DataSource 工厂
        return new CacheDataSource.Factory()
                .setCache(PreLoadVideoWork.Companion.getVideoCache())
                .setCacheWriteDataSinkFactory(cacheFactory)
                .setUpstreamDataSourceFactory(networkFactory);
    }
}
