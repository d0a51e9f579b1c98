/*
 * Wraps the views of dialog_stage_red_packet under its LinearLayout root, so callers use typed
 * fields instead of findViewById. Callers get an instance from either inflate overload, which both
 * end in bind; bind resolves ten IDs in turn and throws NullPointerException at the first that
 * does not resolve, so a returned binding never holds a missing view. The binding itself sets no
 * text, visibility or animation.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;

/** View binding of the layout dialog_stage_red_packet. */
public final class RewardDialogBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind; the named fields are its descendants, found by ID.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * Bound under this exact Material type, so the XML must declare it or a subclass, or the
   * assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;

  @NonNull
  public final android.widget.TextView tipView;

  @NonNull
  public final android.widget.TextView bonusView;

  /**
   * The three Lottie views are looked up like any other child; none of them is started or given a
   * composition here.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLoading;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieSuccess;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieProgress;

  private RewardDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.TextView amountText, @NonNull android.widget.TextView messageText, @NonNull com.google.android.material.imageview.ShapeableImageView avatarImage, @NonNull android.widget.TextView tipView, @NonNull android.widget.TextView bonusView, @NonNull com.airbnb.lottie.LottieAnimationView lottieLoading, @NonNull com.airbnb.lottie.LottieAnimationView lottieSuccess, @NonNull com.airbnb.lottie.LottieAnimationView lottieProgress) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.amountText = amountText;
    this.messageText = messageText;
    this.avatarImage = avatarImage;
    this.tipView = tipView;
    this.bonusView = bonusView;
    this.lottieLoading = lottieLoading;
    this.lottieSuccess = lottieSuccess;
    this.lottieProgress = lottieProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root, so its layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and, when requested, added below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.dialog_stage_red_packet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out past the return to the throw, with id left at
    // the ID that failed.
    missingId: {
      id = R.id.red_root_layout;
      androidx.constraintlayout.widget.ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.red_close_button;
      android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.red_amount_text;
      android.widget.TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.red_message_text;
      android.widget.TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.red_avatar_image;
      com.google.android.material.imageview.ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.red_tip_view;
      android.widget.TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.red_bonus_view;
      android.widget.TextView bonusView = ViewBindings.findChildViewById(rootView, id);
      if (bonusView == null) {
        break missingId;
      }

      id = R.id.red_lottie_loading;
      com.airbnb.lottie.LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.red_lottie_success;
      com.airbnb.lottie.LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.red_lottie_progress;
      com.airbnb.lottie.LottieAnimationView lottieProgress = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new RewardDialogBinding((android.widget.LinearLayout) rootView, rootLayout, closeButton, amountText, messageText, avatarImage, tipView, bonusView, lottieLoading, lottieSuccess, lottieProgress);
    }
    // getResourceName gives the package-qualified entry name of id, so the message points at the
    // missing view, e.g. red_bonus_view when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
