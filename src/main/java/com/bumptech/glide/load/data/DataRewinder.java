package com.bumptech.glide.load.data;

import androidx.annotation.NonNull;

/**
 * Allows data to be re-read.
 *
 * @param <T> The type of data that can be re-read.
 */
public interface DataRewinder<T> {
    void cleanup();

    /**
     * Returns the data ready to be read again from its start, and never null.
     */
    @NonNull
    T rewind();

    interface Factory<T> {
        @NonNull
        DataRewinder<T> build(@NonNull T data);

        @NonNull
        Class<T> getDataClass();
    }
}
