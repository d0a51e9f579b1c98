/*
 * Holds typed references to the eight views of dialog_reward_toggles so callers need no lookups.
 * inflate creates the layout, attaches it only if asked, and passes the inflated root to bind.
 * bind finds each required child by id in a fixed order, and the first one missing ends the
 * labelled block and throws a NullPointerException naming that resource. A layout lacking any of
 * these views therefore fails when the binding is made, not at first use.
 */
package core;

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

/** Binding of dialog/RewardDialog (three toggles) (layout dialog_reward_toggles). */
public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView toggleFirstView;

  @NonNull
  public final ImageView toggleSecondView;

  @NonNull
  public final ImageView toggleThirdView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView dismissTextView;

  private DialogRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView dismissView, @NonNull TextView titleView, @NonNull TextView descView, @NonNull ImageView toggleFirstView, @NonNull ImageView toggleSecondView, @NonNull ImageView toggleThirdView, @NonNull TextView confirmView, @NonNull TextView dismissTextView) {
    this.rootView = rootView;
    this.dismissView = dismissView;
    this.titleView = titleView;
    this.descView = descView;
    this.toggleFirstView = toggleFirstView;
    this.toggleSecondView = toggleSecondView;
    this.toggleThirdView = toggleThirdView;
    this.confirmView = confirmView;
    this.dismissTextView = dismissTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added manually afterwards, so bind always receives the
    // inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_reward_toggles, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names exactly the view that was missing.
    int id;
    // Each break jumps past the return to the throw below, and reaching the return means all eight
    // views were found.
    missingId: {
      id = R.id.rt_dismiss;
      ImageView dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.rt_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.rt_desc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.rt_toggle1;
      ImageView toggleFirstView = ViewBindings.findChildViewById(rootView, id);
      if (toggleFirstView == null) {
        break missingId;
      }

      id = R.id.rt_toggle2;
      ImageView toggleSecondView = ViewBindings.findChildViewById(rootView, id);
      if (toggleSecondView == null) {
        break missingId;
      }

      id = R.id.rt_toggle3;
      ImageView toggleThirdView = ViewBindings.findChildViewById(rootView, id);
      if (toggleThirdView == null) {
        break missingId;
      }

      id = R.id.rt_confirm;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.rt_dismiss_text;
      TextView dismissTextView = ViewBindings.findChildViewById(rootView, id);
      if (dismissTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new DialogRewardBinding((LinearLayout) rootView, dismissView, titleView, descView, toggleFirstView, toggleSecondView, toggleThirdView, confirmView, dismissTextView);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the
    // missing view unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
