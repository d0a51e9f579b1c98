/*
 * Binds the dialog_confirm_exit layout: a dismiss ImageView and a confirm ExitButton under a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind either returns both
 * views or throws with the resource name of the missing one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.core.ExitButton;
import com.hx.question.xgw.R;

/** Binding of dialog/ConfirmDialog (one of the layouts the code calls DialogBinding) (layout dialog_confirm_exit). */
public final class ConfirmExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ExitButton confirmButton;

  private ConfirmExitBinding(@NonNull LinearLayout rootView, @NonNull ImageView dismissButton, @NonNull ExitButton confirmButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root itself. A requested attach is
    // done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that failed. If
      // ce_dismiss is missing, the exception names ce_dismiss and ce_confirm is never looked up.
      id = R.id.ce_dismiss;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.ce_confirm;
      // The found view is taken as an ExitButton, so a view of a different class under this id
      // fails the cast.
      ExitButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ConfirmExitBinding((LinearLayout) rootView, dismissButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
