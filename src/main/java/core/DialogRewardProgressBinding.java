/*
 * Typed view references for dialog_reward_progress: a close icon, the reward text, a progress bar
 * and a percent label. inflate builds the layout and hands its root to bind. bind looks up the
 * four children in order and stops at the first absent one with a NullPointerException naming its
 * resource. The root is cast to LinearLayout, so the layout must keep that root type.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hx.question.xgw.R;

/** Binding of dialog/RewardProgressDialog (layout dialog_reward_progress). */
public final class DialogRewardProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  private DialogRewardProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView rewardText, @NonNull ProgressBar progressBar, @NonNull TextView percentText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rewardText = rewardText;
    this.progressBar = progressBar;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets its layout params apply to the root, and adding the
    // view separately keeps bind working on the root itself.
    View root = inflater.inflate(R.layout.dialog_reward_progress, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardProgressBinding bind(@NonNull View rootView) {
    // Set before every lookup so the throw below reports the id whose lookup failed.
    int id;
    // A break from any check skips construction and reaches the throw. Falling through to the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.rp_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rp_reward;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.rp_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rp_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogRewardProgressBinding((LinearLayout) rootView, closeButton, rewardText, progressBar, percentText);
    }
    // Resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
