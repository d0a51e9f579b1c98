/*
 * Provides static shortcuts that start a new Glide request-options builder with one setting
 * already applied: a signature key, a class to decode into, or a disk cache strategy.
 */
package app.core;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class OptionsBuilder extends BaseRequestOptions<OptionsBuilder> {

  @NonNull
  @CheckResult
  public static OptionsBuilder signatureOf(@NonNull Key key) {
    // Each call creates its own instance, so options built here are not shared between callers.
    return new OptionsBuilder().signature(key);
  }

  @NonNull
  @CheckResult
  public static OptionsBuilder resourceClassOf(
      @NonNull Class<?> resourceClass) {
    return new OptionsBuilder().decode(resourceClass);
  }
    @NonNull
    @CheckResult
    public static OptionsBuilder optionOf(@NonNull DiskCacheStrategy option) {
        return new OptionsBuilder().diskCacheStrategy(option);
    }


}
