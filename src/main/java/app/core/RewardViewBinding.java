/*
 * Binds the view_reward layout: two groups, top and bottom, each with a Lottie animation view, a
 * reward text and a coin text, plus a top icon frame. Instances are built only by inflate or bind.
 * bind resolves the nine children in field order and throws a NullPointerException naming the
 * first id it cannot find, so a returned binding has every field set.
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

/** View binding of the layout view_reward. */
public final class RewardViewBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout rewardGroup;

  @NonNull
  public final android.widget.FrameLayout topIcon;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView topLottie;

  @NonNull
  public final android.widget.TextView topRewardText;

  @NonNull
  public final android.widget.TextView topCoinText;

  @NonNull
  public final android.widget.LinearLayout bottomRewardGroup;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView bottomLottie;

  @NonNull
  public final android.widget.TextView bottomRewardText;

  @NonNull
  public final android.widget.TextView bottomCoinText;

  /**
   * Private, so every binding goes through bind's null checks; the ten arguments follow the field
   * order.
   */
  private RewardViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout rewardGroup, @NonNull android.widget.FrameLayout topIcon, @NonNull com.airbnb.lottie.LottieAnimationView topLottie, @NonNull android.widget.TextView topRewardText, @NonNull android.widget.TextView topCoinText, @NonNull android.widget.LinearLayout bottomRewardGroup, @NonNull com.airbnb.lottie.LottieAnimationView bottomLottie, @NonNull android.widget.TextView bottomRewardText, @NonNull android.widget.TextView bottomCoinText) {
    this.rootView = rootView;
    this.rewardGroup = rewardGroup;
    this.topIcon = topIcon;
    this.topLottie = topLottie;
    this.topRewardText = topRewardText;
    this.topCoinText = topCoinText;
    this.bottomRewardGroup = bottomRewardGroup;
    this.bottomLottie = bottomLottie;
    this.bottomRewardText = bottomRewardText;
    this.bottomCoinText = bottomCoinText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent, if any, only supplies its layout params. The root is added
    // to the parent afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.reward_reward_group;
      android.widget.FrameLayout rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.reward_top_icon;
      android.widget.FrameLayout topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.reward_top_lottie;
      com.airbnb.lottie.LottieAnimationView topLottie = ViewBindings.findChildViewById(rootView, id);
      if (topLottie == null) {
        break missingId;
      }

      id = R.id.reward_top_reward_text;
      android.widget.TextView topRewardText = ViewBindings.findChildViewById(rootView, id);
      if (topRewardText == null) {
        break missingId;
      }

      id = R.id.reward_top_coin_text;
      android.widget.TextView topCoinText = ViewBindings.findChildViewById(rootView, id);
      if (topCoinText == null) {
        break missingId;
      }

      // The bottom views are found the same way. findChildViewById searches the whole subtree
      // below the root, so these views need not be direct children.
      id = R.id.reward_bottom_reward_group;
      android.widget.LinearLayout bottomRewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomRewardGroup == null) {
        break missingId;
      }

      id = R.id.reward_bottom_lottie;
      com.airbnb.lottie.LottieAnimationView bottomLottie = ViewBindings.findChildViewById(rootView, id);
      if (bottomLottie == null) {
        break missingId;
      }

      id = R.id.reward_bottom_reward_text;
      android.widget.TextView bottomRewardText = ViewBindings.findChildViewById(rootView, id);
      if (bottomRewardText == null) {
        break missingId;
      }

      id = R.id.reward_bottom_coin_text;
      android.widget.TextView bottomCoinText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCoinText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new RewardViewBinding((android.widget.LinearLayout) rootView, rewardGroup, topIcon, topLottie, topRewardText, topCoinText, bottomRewardGroup, bottomLottie, bottomRewardText, bottomCoinText);
    }
    // Example: a layout without reward_top_coin_text breaks at that step, so later lookups are
    // never tried and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
