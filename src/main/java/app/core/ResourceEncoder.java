/*
 * Glide encoder contract for Resource objects that adds getEncodeStrategy, letting an
 * implementation report for given Options how its data is written to the disk cache.
 */
package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    @NonNull EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
