package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface ModuleInitializer {
    /**
     * All three arguments are annotated non-null for implementers and callers.
     */
    void initialize(@NonNull Context context, @NonNull FrameRequest request, @NonNull Callback callback);
}
