/*
 * Inflates dialog_reward4 and looks up its seven required children by ID, holding them as final
 * fields next to the LinearLayout root. Both inflate overloads end in bind, which either returns a
 * complete binding or throws naming the first view it could not find, so every field is non-null
 * once an instance exists.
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

/** Binding of dialog/RewardDialog4 (one of the layouts the code calls RewardDialogBinding) (layout dialog_reward4). */
public final class RewardDialog4Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final ImageView shineView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView pulseImage;

  @NonNull
  public final TextView confirmButton;

  private RewardDialog4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout rewardLayout, @NonNull ImageView shineView, @NonNull TextView nameText, @NonNull TextView amountText, @NonNull TextView tipText, @NonNull ImageView pulseImage, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.rewardLayout = rewardLayout;
    this.shineView = shineView;
    this.nameText = nameText;
    this.amountText = amountText;
    this.tipText = tipText;
    this.pulseImage = pulseImage;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialog4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialog4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params; the
    // view is added by hand below when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_reward4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialog4Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the failing view's ID; lookups
    // run in field order and the first missing one ends the block.
    missingId: {
      id = R.id.r4_reward;
      // ViewBindings.findChildViewById searches rootView's children, not rootView itself.
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.r4_shine;
      ImageView shineView = ViewBindings.findChildViewById(rootView, id);
      if (shineView == null) {
        break missingId;
      }

      id = R.id.r4_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.r4_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.r4_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.r4_pulse;
      ImageView pulseImage = ViewBindings.findChildViewById(rootView, id);
      if (pulseImage == null) {
        break missingId;
      }

      id = R.id.r4_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new RewardDialog4Binding((LinearLayout) rootView, rewardLayout, shineView, nameText, amountText, tipText, pulseImage, confirmButton);
    }
    // Example: if r4_pulse is absent, the five earlier lookups succeed, id is R.id.r4_pulse, and
    // getResourceName turns it into the full package:id/r4_pulse name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
