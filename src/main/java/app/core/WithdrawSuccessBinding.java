/*
 * View binding for the withdraw success layout: an image, a title, an amount, a user label and a
 * confirm button. With a parent, inflating only borrows its layout parameters unless attaching is
 * requested. bind resolves the five children in order and throws with the resource name of the
 * first one that is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hx.question.xgw.R;

/** Binding of dialog/WithdrawSuccessDialog, the withdraw success dialog (one of the layouts the code calls RewardDialogBinding) (layout dialog_withdraw_success). */
public final class WithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only holds the ImageView; nothing here starts any animation.
   */
  @NonNull
  public final ImageView animatedView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView userLabelText;

  @NonNull
  public final TextView confirmButton;

  private WithdrawSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView animatedView, @NonNull TextView titleText, @NonNull TextView amountText, @NonNull TextView userLabelText, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.titleText = titleText;
    this.amountText = amountText;
    this.userLabelText = userLabelText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflater drops the root's own layout parameters from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind gets the new root itself rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the message below
    // names the exact missing view.
    missingId: {
      id = R.id.ws_animated;
      ImageView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.ws_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ws_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.ws_user_label;
      TextView userLabelText = ViewBindings.findChildViewById(rootView, id);
      if (userLabelText == null) {
        break missingId;
      }

      id = R.id.ws_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // All five children exist at this point; the root must be a LinearLayout for this cast to
      // succeed.
      return new WithdrawSuccessBinding((LinearLayout) rootView, animatedView, titleText, amountText, userLabelText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
