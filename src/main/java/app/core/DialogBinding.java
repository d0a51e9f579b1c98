/*
 * Connects the dialog_stage_progress layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the six required text views under that root and wraps them
 * with the LinearLayout root. Callers use getRoot as the dialog's content and the public fields to
 * fill the title, content, percent and ratio texts and to hook btnConfirm.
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

/** View binding of the layout dialog_stage_progress. */
public final class DialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvPercent;

  @NonNull
  public final android.widget.TextView tvFirstRatio;

  @NonNull
  public final android.widget.TextView tvSecondRatio;

  @NonNull
  public final android.widget.TextView btnConfirm;

  private DialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvContent, @NonNull android.widget.TextView tvPercent, @NonNull android.widget.TextView tvFirstRatio, @NonNull android.widget.TextView tvSecondRatio, @NonNull android.widget.TextView btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvPercent = tvPercent;
    this.tvFirstRatio = tvFirstRatio;
    this.tvSecondRatio = tvSecondRatio;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are read against it. Attaching is
    // done separately, and attachToParent with a null parent throws once addView is reached.
    View root = inflater.inflate(R.layout.dialog_stage_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a missing view leaves id at that view's ID when the
    // break runs. The lookups run in order, so only the first missing one is reported.
    missingId: {
      id = R.id.progress_tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.progress_tv_content;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.progress_tv_percent;
      android.widget.TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.progress_tv_first_ratio;
      android.widget.TextView tvFirstRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRatio == null) {
        break missingId;
      }

      id = R.id.progress_tv_second_ratio;
      android.widget.TextView tvSecondRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRatio == null) {
        break missingId;
      }

      id = R.id.progress_btn_confirm;
      android.widget.TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBinding((android.widget.LinearLayout) rootView, tvTitle, tvContent, tvPercent, tvFirstRatio, tvSecondRatio, btnConfirm);
    }
    // For example, a layout without progress_tv_percent gives a message ending in the full
    // resource name, in package:id/progress_tv_percent form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
