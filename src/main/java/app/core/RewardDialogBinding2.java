/*
 * Gives typed access to the sixteen required views of dialog_reward_open under a LinearLayout
 * root. inflate always ends in bind, and bind looks the IDs up one at a time in field order,
 * throwing NullPointerException with the resource name of the first one missing, so no field of a
 * returned binding is null. Showing or hiding layoutProgress and layoutResult, and filling the
 * texts, is left to whoever holds the binding; nothing here changes a view.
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

/** View binding of the layout dialog_reward_open. */
public final class RewardDialogBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast, and the fields below are found
   * beneath it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout layoutProgress;

  @NonNull
  public final android.widget.ImageView ivCoin;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvAmount;

  /**
   * tvAmountShadow and tvMoneyShadow are separate TextViews from tvAmount and tvMoney; text set on
   * one is not copied to its pair here.
   */
  @NonNull
  public final android.widget.TextView tvAmountShadow;

  /**
   * btnOpen and tvConfirm are bound as TextView, so the layout may use any TextView subclass for
   * them, such as Button.
   */
  @NonNull
  public final android.widget.TextView btnOpen;

  /**
   * Only the view is bound; which animation it plays and when is not set by this class.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final android.widget.LinearLayout layoutResult;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvMoneyShadow;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private RewardDialogBinding2(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.ImageView ivBanner, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.LinearLayout layoutProgress, @NonNull android.widget.ImageView ivCoin, @NonNull android.widget.TextView tvLabel, @NonNull android.widget.TextView tvAmount, @NonNull android.widget.TextView tvAmountShadow, @NonNull android.widget.TextView btnOpen, @NonNull com.airbnb.lottie.LottieAnimationView lottieView, @NonNull android.widget.LinearLayout layoutResult, @NonNull android.widget.ImageView ivGift, @NonNull android.widget.TextView tvTime, @NonNull android.widget.TextView tvMoney, @NonNull android.widget.TextView tvMoneyShadow, @NonNull android.widget.TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.layoutProgress = layoutProgress;
    this.ivCoin = ivCoin;
    this.tvLabel = tvLabel;
    this.tvAmount = tvAmount;
    this.tvAmountShadow = tvAmountShadow;
    this.btnOpen = btnOpen;
    this.lottieView = lottieView;
    this.layoutResult = layoutResult;
    this.ivGift = ivGift;
    this.tvTime = tvTime;
    this.tvMoney = tvMoney;
    this.tvMoneyShadow = tvMoneyShadow;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; adding the view separately below keeps the
    // inflate call the same for both cases.
    View root = inflater.inflate(R.layout.dialog_reward_open, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this block to the throw; the id assigned just before it is
    // what gets reported.
    missingId: {
      id = R.id.open_iv_close;
      // Searches the children of rootView with findViewById, so a view with this ID anywhere below
      // the root is found, but the root itself is not.
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.open_iv_banner;
      android.widget.ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.open_iv_icon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.open_layout_progress;
      android.widget.LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.open_iv_coin;
      android.widget.ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.open_tv_label;
      android.widget.TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.open_tv_amount;
      android.widget.TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.open_tv_amount_shadow;
      android.widget.TextView tvAmountShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountShadow == null) {
        break missingId;
      }

      id = R.id.open_btn_open;
      android.widget.TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.open_lottie_view;
      com.airbnb.lottie.LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.open_layout_result;
      android.widget.LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.open_iv_gift;
      android.widget.ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.open_tv_time;
      android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.open_tv_money;
      android.widget.TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.open_tv_money_shadow;
      android.widget.TextView tvMoneyShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyShadow == null) {
        break missingId;
      }

      id = R.id.open_tv_confirm;
      android.widget.TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the root is cast to LinearLayout, the type getRoot
      // declares.
      return new RewardDialogBinding2((android.widget.LinearLayout) rootView, ivClose, ivBanner, ivIcon, layoutProgress, ivCoin, tvLabel, tvAmount, tvAmountShadow, btnOpen, lottieView, layoutResult, ivGift, tvTime, tvMoney, tvMoneyShadow, tvConfirm);
    }
    // Example: a layout lacking open_tv_time passes the first twelve lookups, then id equals
    // R.id.open_tv_time and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
