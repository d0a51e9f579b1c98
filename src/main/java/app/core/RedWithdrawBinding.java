/*
 * Holds typed references to the child views of the dialog_red_withdraw layout, which has a
 * FrameLayout root. The only inflate overload inflates the layout and passes it to bind. bind
 * looks up seven required ids in order and returns a complete binding, or throws naming the first
 * id it could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hx.question.xgw.R;

/** Binding of dialog/RedWithdrawDialog (layout dialog_red_withdraw). */
public final class RedWithdrawBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind requires the root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView prizeTipText;

  @NonNull
  public final TextView toggleView;

  /**
   * The RecyclerView is bound as a field, and its adapter and layout manager are left to the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView ruleText;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private RedWithdrawBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText, @NonNull ImageView closeView,
      @NonNull TextView balanceText, @NonNull TextView prizeTipText, @NonNull TextView toggleView,
      @NonNull RecyclerView recycler, @NonNull TextView ruleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeView = closeView;
    this.balanceText = balanceText;
    this.prizeTipText = prizeTipText;
    this.toggleView = toggleView;
    this.recycler = recycler;
    this.ruleText = ruleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload in this class, so callers always pass a parent, which may be
   * null, and the attach flag.
   */
  @NonNull
  public static RedWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind receives the layout root. Attaching,
    // when requested, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_red_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the seven lookups in a fixed order. A null result jumps past the constructor call to the
   * error path.
   */
  @NonNull
  public static RedWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the error path reports the id that failed.
      id = R.id.rw_title;
      // The search covers only the views below the root. A view of a different class with this id
      // fails at the cast rather than being reported as missing.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.rw_close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }
      id = R.id.rw_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }
      id = R.id.rw_prize_tip;
      TextView prizeTipText = ViewBindings.findChildViewById(rootView, id);
      if (prizeTipText == null) {
        break missingId;
      }
      id = R.id.rw_toggle;
      TextView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }
      id = R.id.rw_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.rw_rule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }
      // The root cast is the last check, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new RedWithdrawBinding((FrameLayout) rootView, titleText, closeView, balanceText, prizeTipText,
          toggleView, recycler, ruleText);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
