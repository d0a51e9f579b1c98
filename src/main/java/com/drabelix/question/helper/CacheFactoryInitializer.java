package com.drabelix.question.helper;

import java.net.Proxy;

import app.core.CacheSink;
import app.core.CachingDataSource;
import kotlin.jvm.internal.Lambda;
import app.core.OkHttpSource;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Lazy initializer for VideoPlayerHelper's cache factory; the Lazy delegate invokes it only once.
 */
public final class CacheFactoryInitializer extends Lambda<CachingDataSource.Factory> implements Function0<CachingDataSource.Factory> {
    public static final CacheFactoryInitializer INSTANCE = new CacheFactoryInitializer();

    public CacheFactoryInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final CachingDataSource.Factory invoke() {
        // 2. 定义缓存策略：使用 PreLoadVideoWork 的缓存（与预加载共用同一个缓存实例）
        CacheSink.Factory cacheFactory = new CacheSink.Factory();
        // This must be the same MediaCache the preload worker writes to, or playback would never
        // see preloaded bytes.
        cacheFactory = cacheFactory.setCache(PreLoadVideoWork.Companion.getVideoCache());

        // 3. 创建网络层：使用 OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .proxy(Proxy.NO_PROXY) // 禁用代理
                .build();
        // Network source used to fill the cache, with proxies disabled on its client.
        OkHttpSource.Factory networkFactory = new OkHttpSource.Factory(okHttpClient);

        // 4. 组合缓存 + 网络：返回带缓存的 DataSource 工厂
        return new CachingDataSource.Factory()
                .setCache(PreLoadVideoWork.Companion.getVideoCache())
                .setCacheSinkFactory(cacheFactory)
                .setUpstreamFactory(networkFactory);
    }
}
