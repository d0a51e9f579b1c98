/*
 * Deprecated callback contract that receives a Context together with Glide and its Registry.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface ModuleInitializer {
    void initialize(@NonNull Context context, @NonNull Glide request, @NonNull Registry callback);
}
