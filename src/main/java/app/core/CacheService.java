/*
 * Contract for loading keyed cache entries and reporting them to a listener. A shared factory
 * builds the MetricsBuffer implementation over a CacheStore and Looper, and it requires a non-null
 * cache.
 */
package app.core;

import android.os.Looper;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface CacheService {

    void setListener(ItemsListener listener);

    CacheHandle load(String key, int flags, List<String> tags, List<? extends Number> extras);


    Factory FACTORY = Factory.INSTANCE;

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final CacheService create(CacheStore cache, Looper looper) {
            Intrinsics.checkNotNullParameter(cache, "cache");
            return new MetricsBuffer(cache, looper);
        }
    }
}
