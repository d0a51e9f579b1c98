/*
 * Holds a map from Option keys to values and serves as a Glide cache Key. Equality and hashCode
 * come straight from the map, and updateDiskCacheKey feeds each entry into a MessageDigest through
 * the option's own digest logic. get falls back to the option's default when no value is set, and
 * set returns this for chaining.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class RequestOptions implements Key {
    public final ArrayMap<Option<?>, Object> values;

    public RequestOptions()
    {
        values = new CachedArrayMap<>();
    }

    @Override
    public boolean equals(Object o)
    {
        RequestOptions requestOptions;
        if (o instanceof RequestOptions)
        {
            requestOptions = (RequestOptions) o;
            return values.equals(requestOptions.values);
        }
        return false;
    }

    public static <T> void updateDiskCacheKeyEntry(@NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest)
    {
        // The unchecked cast relies on set having stored only values that match their Option's
        // type parameter.
        option.updateDiskCacheKey((T) value, messageDigest);
    }

    @Override
    public int hashCode()
    {
        return values.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest)
    {
        // Entries are digested in the map's index order, so the disk key depends on that iteration
        // order as well as on the contents.
        for (int i = 0; i < values.size(); i++)
        {
            updateDiskCacheKeyEntry(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    @NonNull
    public <T> RequestOptions set(@NonNull Option<T> option, @NonNull T value)
    {
        values.put(option, value);
        return this;
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option)
    {
        // containsKey distinguishes a stored entry from absence: a present key returns its stored
        // value, and an absent key returns option.getDefaultValue() without storing it.
        return (T) (values.containsKey(option) ? values.get(option) : option.getDefaultValue());
    }

    public void putAll(@NonNull RequestOptions options)
    {
        // The cast picks the SimpleArrayMap overload; ArrayMap also offers putAll(Map)
        values.putAll((SimpleArrayMap<? extends Option<?>, ?>) options.values);
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Options{");
        sb.append("values=");
        sb.append(values);
        sb.append('}');
        return sb.toString();
    }

}
