package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceConverter<Z, R> {
    @Nullable
    ResourceHolder<R> convert(@NonNull ResourceHolder<Z> source, @NonNull ConversionOptions options);
}
