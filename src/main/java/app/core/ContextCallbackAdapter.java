package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class ContextCallbackAdapter implements ModuleInitializer {

    @Override
    public void initialize(@NonNull Context context, @NonNull FrameRequest frameRequest, @NonNull Callback callback) {

    }
}
