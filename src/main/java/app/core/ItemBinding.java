/*
 * Wraps the LinearLayout root of dialogs_settings_item. inflate always inflates detached and adds
 * the view to parent itself only when attachToParent is set, which then requires a non-null
 * parent. bind only checks for null and casts, so any other root type throws ClassCastException.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hx.question.xgw.R;

/** Binding of an &lt;include&gt; inside SettingsItemBinding (layout dialogs_settings_item); no view of it is looked up. */
public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogs_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemBinding((LinearLayout) rootView);
  }
}
