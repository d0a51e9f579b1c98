/*
 * Connects the dialog_lucky_reward layout to typed fields for its ten required views. These are
 * the close and light images, two Lottie animation views, the reward container, the money texts
 * and buttons, and a mask view. inflate builds the tree and always ends in bind, which finds each
 * view under the LinearLayout root or throws naming the first one absent. Callers show getRoot and
 * drive the animations and texts through the public fields.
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

/** View binding of the layout dialog_lucky_reward. */
public final class DialogLuckyRewardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivLight;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLeft;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieRight;

  @NonNull
  public final android.widget.LinearLayout rewardContainer;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvMaxMoney;

  @NonNull
  public final android.widget.TextView btnAllGet;

  @NonNull
  public final android.widget.TextView tvReceive;

  @NonNull
  public final android.view.View viewMask;

  private DialogLuckyRewardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.ImageView ivLight, @NonNull com.airbnb.lottie.LottieAnimationView lottieLeft, @NonNull com.airbnb.lottie.LottieAnimationView lottieRight, @NonNull android.widget.LinearLayout rewardContainer, @NonNull android.widget.TextView tvMoney, @NonNull android.widget.TextView tvMaxMoney, @NonNull android.widget.TextView btnAllGet, @NonNull android.widget.TextView tvReceive, @NonNull android.view.View viewMask) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.lottieLeft = lottieLeft;
    this.lottieRight = lottieRight;
    this.rewardContainer = rewardContainer;
    this.tvMoney = tvMoney;
    this.tvMaxMoney = tvMaxMoney;
    this.btnAllGet = btnAllGet;
    this.tvReceive = tvReceive;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToParent with a null parent
    // throws when addView is reached.
    View root = inflater.inflate(R.layout.dialog_lucky_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this block leaves id at the first view not
    // found. That view's name goes into the error.
    missingId: {
      id = R.id.lucky_iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lucky_iv_light;
      android.widget.ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.lucky_lottie_left;
      // The lookup is generic, so its result is cast to LottieAnimationView on assignment. A view
      // with this ID but another type throws ClassCastException here instead of breaking out.
      com.airbnb.lottie.LottieAnimationView lottieLeft = ViewBindings.findChildViewById(rootView, id);
      if (lottieLeft == null) {
        break missingId;
      }

      id = R.id.lucky_lottie_right;
      com.airbnb.lottie.LottieAnimationView lottieRight = ViewBindings.findChildViewById(rootView, id);
      if (lottieRight == null) {
        break missingId;
      }

      id = R.id.lucky_reward_container;
      android.widget.LinearLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.lucky_tv_money;
      android.widget.TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.lucky_tv_max_money;
      android.widget.TextView tvMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMoney == null) {
        break missingId;
      }

      id = R.id.lucky_btn_all_get;
      android.widget.TextView btnAllGet = ViewBindings.findChildViewById(rootView, id);
      if (btnAllGet == null) {
        break missingId;
      }

      id = R.id.lucky_tv_receive;
      android.widget.TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.lucky_view_mask;
      // viewMask is typed as a plain View, so any view type carrying lucky_view_mask satisfies it.
      android.view.View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // All ten views were found; the root must be a LinearLayout or the cast throws.
      return new DialogLuckyRewardBinding((android.widget.LinearLayout) rootView, ivClose, ivLight, lottieLeft, lottieRight, rewardContainer, tvMoney, tvMaxMoney, btnAllGet, tvReceive, viewMask);
    }
    // For example, a layout lacking lucky_tv_receive yields a message ending in its full name, in
    // package:id/lucky_tv_receive form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
