/*
 * Gives subclasses an empty default initialize(Context, Glide, Registry), so they need not
 * override it.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class ContextCallbackAdapter implements ModuleInitializer {

    @Override
    public void initialize(@NonNull Context context, @NonNull Glide frameRequest, @NonNull Registry callback) {

    }
}
