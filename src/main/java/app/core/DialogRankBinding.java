/*
 * Connects the dialog_rank layout to typed fields. bind finds the close image, the title, a shaped
 * image, the count and amount texts and a RecyclerView under the LinearLayout root, and every
 * inflate path ends in bind. Callers use getRoot as the dialog content and attach an adapter to
 * rankList.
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

/** View binding of the layout dialog_rank. */
public final class DialogRankBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivImage;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rankList;

  private DialogRankBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView btnClose, @NonNull android.widget.TextView tvTitle, @NonNull com.google.android.material.imageview.ShapeableImageView ivImage, @NonNull android.widget.TextView tvCount, @NonNull android.widget.TextView tvAmount, @NonNull androidx.recyclerview.widget.RecyclerView rankList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvAmount = tvAmount;
    this.rankList = rankList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. Attaching happens below, so
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the error names the first ID not
    // found.
    missingId: {
      id = R.id.rank_btn_close;
      android.widget.ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rank_tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rank_iv_image;
      // The generic lookup is cast to ShapeableImageView on assignment, so a view of another type
      // with this ID throws ClassCastException.
      com.google.android.material.imageview.ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rank_tv_count;
      android.widget.TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.rank_tv_amount;
      android.widget.TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.rank_rank_list;
      androidx.recyclerview.widget.RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new DialogRankBinding((android.widget.LinearLayout) rootView, btnClose, tvTitle, ivImage, tvCount, tvAmount, rankList);
    }
    // For example, without rank_rank_list the message ends in package:id/rank_rank_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
