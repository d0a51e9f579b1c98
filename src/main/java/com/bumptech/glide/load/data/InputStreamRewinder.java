/*
 * Lets an InputStream be read more than once by wrapping it in a pooled buffered stream that is
 * marked at its start. rewind resets to that mark and returns the same wrapper, and cleanup
 * releases the wrapper. The nested Factory supplies the ArrayPool that every wrapper it builds
 * uses.
 */
package com.bumptech.glide.load.data;

import androidx.annotation.NonNull;

import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class InputStreamRewinder implements DataRewinder<InputStream> {

    public final RecyclableBufferedInputStream stream;

    /**
     * Factory for producing {@link InputStreamRewinder}s from {@link InputStream InputStreams}.
     */
    public static final class Factory implements DataRewinder.Factory<InputStream> {
        public final ArrayPool pool;

        public Factory(ArrayPool pool) {
            this.pool = pool;
        }

        @Override
        @NonNull
        public Class<InputStream> getDataClass() {
            // A registry that keys factories by this class files this one under InputStream.class.
            return InputStream.class;
        }

        @Override
        @NonNull
        public DataRewinder<InputStream> build(InputStream data) {
            return new InputStreamRewinder(data, this.pool);
        }
    }

    public InputStreamRewinder(InputStream is, ArrayPool byteArrayPool) {
        this.stream = new RecyclableBufferedInputStream(is, byteArrayPool);
        // Marking right away means each later rewind goes back to the first byte, as long as no
        // more than the 5242880-byte read limit has been consumed.
        this.stream.mark(5242880);
    }

    /**
     * Sets the stream back to position 0 before returning it.
     */
    @Override
    @NonNull
    public InputStream rewind() {
        // The same wrapper object is returned on every rewind, so callers share one stream
        // position.
        this.stream.reset();
        return this.stream;
    }

    @Override
    public void cleanup() {
        this.stream.release();
    }

    public void fixMarkLimit() {
        this.stream.fixMarkLimit();
    }
}
