/*
 * Inflates the reward policy layout and binds its text and two buttons into final fields, so
 * callers reach them without lookups. inflate always inflates detached, adds the root to the
 * parent itself only when asked, and then hands the root to bind. bind looks up each child by id
 * and stops at the first one that is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;

/** ViewBinding of RewardPolicyDialog (layout dialog_reward_policy): policy text with its links, confirm and cancel buttons. */
public final class RewardPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  public RewardPolicyBinding(@NonNull LinearLayout rootLayout, @NonNull TextView policyText, @NonNull TextView confirmButton, @NonNull TextView cancelButton) {
    this.rootLayout = rootLayout;
    this.policyText = policyText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot and getRootLayout return the same LinearLayout; getRoot meets the ViewBinding
    // contract using the wider View type.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static RewardPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still applies the parent's layout params to the root but leaves the add to the
    // next step; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_reward_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPolicyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: any break skips the constructor and goes on to the
    // exception below.
    missingId: {
      id = R.id.policy_text;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.policy_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.policy_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all three views were found; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new RewardPolicyBinding((LinearLayout) rootView, policyText, confirmButton, cancelButton);
    }
    // id still holds the id whose lookup failed, so the message names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
