/*
 * Binds the reward steps layout: four text views (amount, session, expiry, confirm button) and
 * nine images, two for step one, three each for steps two and three, plus a highlight. Only
 * inflate and bind create instances. bind resolves all thirteen children in declaration order and
 * throws on the first one it cannot find, so either every field is set or no binding exists.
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

/** Binding of dialog/RewardDialogFragment (one of the layouts the code calls RewardDialogBinding) (layout dialog_reward_steps). */
public final class RewardStepsBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the view it receives to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView sessionInfoText;

  @NonNull
  public final ImageView stepOneFirstView;

  @NonNull
  public final ImageView stepOneSecondView;

  @NonNull
  public final ImageView stepTwoFirstView;

  @NonNull
  public final ImageView stepTwoSecondView;

  @NonNull
  public final ImageView stepTwoThirdView;

  @NonNull
  public final ImageView stepThreeFirstView;

  @NonNull
  public final ImageView stepThreeSecondView;

  @NonNull
  public final ImageView stepThreeThirdView;

  @NonNull
  public final TextView expiryTimeText;

  @NonNull
  public final ImageView highlightView;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private, so every binding is built by bind after all thirteen lookups succeed; no field of a
   * returned binding is null.
   */
  private RewardStepsBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText, @NonNull TextView sessionInfoText, @NonNull ImageView stepOneFirstView, @NonNull ImageView stepOneSecondView, @NonNull ImageView stepTwoFirstView, @NonNull ImageView stepTwoSecondView, @NonNull ImageView stepTwoThirdView, @NonNull ImageView stepThreeFirstView, @NonNull ImageView stepThreeSecondView, @NonNull ImageView stepThreeThirdView, @NonNull TextView expiryTimeText, @NonNull ImageView highlightView, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.sessionInfoText = sessionInfoText;
    this.stepOneFirstView = stepOneFirstView;
    this.stepOneSecondView = stepOneSecondView;
    this.stepTwoFirstView = stepTwoFirstView;
    this.stepTwoSecondView = stepTwoSecondView;
    this.stepTwoThirdView = stepTwoThirdView;
    this.stepThreeFirstView = stepThreeFirstView;
    this.stepThreeSecondView = stepThreeSecondView;
    this.stepThreeThirdView = stepThreeThirdView;
    this.expiryTimeText = expiryTimeText;
    this.highlightView = highlightView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params. The root is added to the parent
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardStepsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // The labeled block is an early exit: any break skips the constructor and goes to the
    // exception at the end.
    missingId: {
      id = R.id.rs_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Each lookup first stores its id and then checks the result, keeping id in step with the
      // view that failed.
      id = R.id.rs_session;
      TextView sessionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (sessionInfoText == null) {
        break missingId;
      }

      // The eight step images follow, looked up in the same order as their fields are declared.
      id = R.id.rs_step11;
      ImageView stepOneFirstView = ViewBindings.findChildViewById(rootView, id);
      if (stepOneFirstView == null) {
        break missingId;
      }

      id = R.id.rs_step12;
      ImageView stepOneSecondView = ViewBindings.findChildViewById(rootView, id);
      if (stepOneSecondView == null) {
        break missingId;
      }

      id = R.id.rs_step21;
      ImageView stepTwoFirstView = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoFirstView == null) {
        break missingId;
      }

      id = R.id.rs_step22;
      ImageView stepTwoSecondView = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoSecondView == null) {
        break missingId;
      }

      id = R.id.rs_step23;
      ImageView stepTwoThirdView = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoThirdView == null) {
        break missingId;
      }

      id = R.id.rs_step31;
      ImageView stepThreeFirstView = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeFirstView == null) {
        break missingId;
      }

      id = R.id.rs_step32;
      ImageView stepThreeSecondView = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeSecondView == null) {
        break missingId;
      }

      id = R.id.rs_step33;
      ImageView stepThreeThirdView = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeThirdView == null) {
        break missingId;
      }

      id = R.id.rs_expiry;
      TextView expiryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (expiryTimeText == null) {
        break missingId;
      }

      // The highlight image and the confirm button are the last two required children; a layout
      // missing either still fails only after all earlier lookups succeed.
      id = R.id.rs_highlight;
      ImageView highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.rs_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id is never checked;
      // just the thirteen children are required.
      return new RewardStepsBinding((LinearLayout) rootView, amountText, sessionInfoText, stepOneFirstView, stepOneSecondView, stepTwoFirstView, stepTwoSecondView, stepTwoThirdView, stepThreeFirstView, stepThreeSecondView, stepThreeThirdView, expiryTimeText, highlightView, confirmButton);
    }
    // Example: if rs_highlight is absent, id equals R.id.rs_highlight here, and the exception
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
