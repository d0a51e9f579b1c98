/*
 * Implements ExoPlayer's CacheEvictor without evicting anything: every callback is empty, so this
 * evictor removes nothing. requiresCacheSpanTouches returns false, so the cache need not report
 * span accesses to it.
 */
package app.core;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

public final class NoOpCallback implements CacheEvictor {
    @Override
    public boolean requiresCacheSpanTouches() {
        return false;
    }

    @Override
    public void onSpanAdded(Cache ctx, CacheSpan stats) {}

    @Override
    public void onCacheInitialized() {}

    @Override
    public void onStartFile(Cache ctx, String text, long first, long second) {}

    @Override
    public void onSpanRemoved(Cache ctx, CacheSpan stats) {}

    @Override
    public void onSpanTouched(Cache ctx, CacheSpan stats, CacheSpan other) {}
}
