/*
 * Declares callbacks keyed by a Glide Key: a request hook that may return a resource, start and
 * progress notifications, a result hook that takes and returns a resource, and a listener for a
 * completed resource.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface RequestHandler {
  @Nullable
  Resource<?> onRequest(@NonNull Key paramKey);
  
  void onStart();
  
  void onProgress(int paramInt);
  
  @Nullable
  Resource<?> onResult(@NonNull Key paramKey, @Nullable Resource<?> paramResource);
  
  void setListener(@NonNull RequestHandler.Listener paramListener);
  
  public static interface Listener {
    void onComplete(@NonNull Resource<?> param1Resource);
  }
}
