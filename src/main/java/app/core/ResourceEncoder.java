package app.core;

import androidx.annotation.NonNull;

public interface ResourceEncoder<T> extends DataRewinder<Resource<T>> {
    @NonNull EncodeStrategy getEncodeStrategy(@NonNull RequestOptions options);
}
