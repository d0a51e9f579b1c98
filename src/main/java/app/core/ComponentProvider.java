package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.RequestManager;

import java.util.Set;

/**
 * Supplies a set of {@link RequestManager} components.
 */
public interface ComponentProvider {
  @NonNull Set<RequestManager> getComponents();
}
