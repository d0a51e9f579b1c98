/*
 * Glide transcoder that returns the given resource unchanged, for when the decoded type already
 * matches the requested type. One shared instance serves every type parameter.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z> {
  public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Override
  public @Nullable Resource<Z> transcode(@NonNull Resource<Z> toTranscode,
                                         @NonNull Options options) {
    return toTranscode;
  }
}
