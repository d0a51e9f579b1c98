package app.core;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Supplies a set of {@link BitmapPool2} components.
 */
public interface ComponentProvider {
  @NonNull Set<BitmapPool2> getComponents();
}
