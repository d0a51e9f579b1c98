/*
 * Interface for objects that build a cache key from a width and a period.
 */
package app.core;

/** Gives the cache key for a width and a period; a dynamic source's key can change between calls. */
public interface CacheKeySource {
    boolean isDynamic();

    String getCacheKey(int width, long periodMillis);
}
