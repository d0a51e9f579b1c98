/*
 * Receives cache-write progress callbacks for one preloaded URL and holds that URL and the worker
 * that started the write; the progress values themselves are ignored.
 */
package com.drabelix.question.helper;

import com.google.android.exoplayer2.upstream.cache.CacheWriter;

public final class CacheProgressListener implements CacheWriter.ProgressListener {
    public final String url;
    public final PreLoadVideoWork work;

    public CacheProgressListener(String url, PreLoadVideoWork work) {
        this.url = url;
        this.work = work;
    }

    // 预加载不处理进度
    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
    }
}
