package com.bumptech.glide.load.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder.Factory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.bumptech.glide.util.Preconditions;

/**
 * Allows {@link DataRewinder}s to be registered and looked up for a data type.
 */
public class DataRewinderRegistry {
    /**
     * Fallback for types with no matching factory. Its getDataClass throws, so it must not be
     * passed to register, which calls that method.
     */
    public static final Factory<?> DEFAULT_FACTORY = new Factory<Object>() {
        @Override
        @NonNull
        public DataRewinder<Object> build(@NonNull Object data) {
            return new DefaultRewinder(data);
        }

        @Override
        @NonNull
        public Class<Object> getDataClass() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };
    public final Map<Class<?>, Factory<?>> rewinders = new HashMap();

    /**
     * Registers the given {@link Factory} for the data type returned by
     * {@link Factory#getDataClass()}.
     */
    public synchronized void register(@NonNull Factory<?> factory) {
        // A later factory for the same data class replaces the earlier one.
        this.rewinders.put(factory.getDataClass(), factory);
    }

    /**
     * Returns an {@link DataRewinder} for the given data type if a matching
     * {@link DataRewinder.Factory} is registered or a non-null default that simply returns the data
     * otherwise.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @NonNull
    public synchronized <T> DataRewinder<T> build(@NonNull T data) {
        Factory<T> factory;
        Preconditions.checkNotNull(data);
        // An exact class match is tried first.
        Factory<T> result = (Factory<T>) this.rewinders.get(data.getClass());
        if (result == null) {
            // Otherwise the first factory whose data class is a supertype of the data's class is
            // used. HashMap order is unspecified, so with several matches the winner is not fixed.
            Iterator<Factory<?>> iterator = this.rewinders.values().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // Reached only when nothing matched. Result is still null here, so the default
                    // factory applies below.
                    factory = result;
                    break;
                }
                factory = (Factory<T>) iterator.next();
                if (factory.getDataClass().isAssignableFrom(data.getClass())) {
                    break;
                }
            }
            result = factory;
        }
        if (result == null) {
            result = (Factory<T>) DEFAULT_FACTORY;
        }
        return result.build(data);
    }

    /**
     * Rewinds by handing back the same object, so it suits only data that needs no repositioning.
     */
    public static final class DefaultRewinder implements DataRewinder<Object> {
        public final Object data;

        public DefaultRewinder(@NonNull Object data) {
            this.data = data;
        }

        @Override
        public void cleanup() {
        }

        @Override
        @NonNull
        public Object rewind() {
            return this.data;
        }
    }
}
