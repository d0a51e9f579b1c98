package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import com.bumptech.glide.util.Preconditions;

/**
 * A keyed option with an optional default value. Options are equal when their keys are equal.
 *
 * @param <T> The type of the option's value.
 */
public final class Option<T> {

    public static final CacheKeyUpdater<Object> emptyUpdater = new CacheKeyUpdater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value,
                @NonNull MessageDigest messageDigest) {
            // Do nothing.
        }
    };
    @NonNull
    public final String key;
    @Nullable
    public final T defaultValue;
    @NonNull
    public final CacheKeyUpdater<T> updater;
    @Nullable
    public volatile byte[] keyBytes;

    /**
     * Returns an updater that does nothing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> CacheKeyUpdater<T> getEmptyUpdater() {
        return (CacheKeyUpdater<T>) emptyUpdater;
    }

    /**
     * Returns an Option for the given key with the given default value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> Option<T> withDefault(@NonNull String id, @NonNull T defaultValue) {
        return new Option<T>(id, defaultValue, getEmptyUpdater());
    }

    /**
     * Returns an Option for the given key without a default value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> Option<T> withoutDefault(@NonNull String id) {
        return new Option<T>(id, null, getEmptyUpdater());
    }

    /**
     * Returns an Option for the given key, default value and updater.
     */
    public static <T> Option<T> of(@NonNull String id, @Nullable T defaultValue,
            @NonNull CacheKeyUpdater<T> updater) {
        return new Option<T>(id, defaultValue, updater);
    }

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    public void updateDiskCacheKey(@NonNull T value, @NonNull MessageDigest md) {
        updater.update(getKeyBytes(), value, md);
    }

    @Nullable
    public T getDefaultValue() {
        return defaultValue;
    }

    @NonNull
    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Adds an option's value to a message digest.
     *
     * @param <T> The type of the value.
     */
    public interface CacheKeyUpdater<T> {

        /**
         * @param keyBytes      The bytes of the option's key.
         * @param value         The option's value.
         * @param messageDigest The digest to update.
         */
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);

    }
}
