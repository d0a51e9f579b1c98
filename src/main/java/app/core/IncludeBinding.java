/*
 * Wraps an already inflated FrameLayout as a ViewBinding; it has no inflate, so the view must come
 * from an enclosing layout. bind throws NullPointerException on null and ClassCastException when
 * the root isn't a FrameLayout.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout splash_progress (included in AdLayoutBinding as R.id.qc). */
public final class IncludeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameContainer;

  private IncludeBinding(@NonNull FrameLayout frameContainer) {
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return frameContainer;
  }

  @NonNull
  public static IncludeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeBinding((FrameLayout) rootView);
  }
}
