/*
 * View binding for the WeChat withdraw dialog layout. The two inflate methods build the tree; the
 * one-argument form uses no parent and does not attach. bind resolves nine child views in a fixed
 * order and stops at the first one that is missing. The order matters only for which id the error
 * reports.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.core.CheckableView;
import com.hx.question.xgw.R;

/** Binding of WxWithdrawDialog (layout dialog_wx_withdraw). */
public final class WithdrawDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView lowCountHint;

  /**
   * The view at wxw_withdraw must be a CheckableView. A different class there makes the assignment
   * throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final CheckableView withdrawButton;

  private WithdrawDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView tipText, @NonNull TextView percentText, @NonNull RecyclerView recyclerView, @NonNull ImageView prevButton, @NonNull TextView pageText, @NonNull ImageView nextButton, @NonNull TextView lowCountHint, @NonNull CheckableView withdrawButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tipText = tipText;
    this.percentText = percentText;
    this.recyclerView = recyclerView;
    this.prevButton = prevButton;
    this.pageText = pageText;
    this.nextButton = nextButton;
    this.lowCountHint = lowCountHint;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the inflater drops the root's layout
    // parameters from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is then added to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_wx_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a break leaves the block, id names the missing
    // view, and the exception below reports its resource name.
    missingId: {
      id = R.id.wxw_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.wxw_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.wxw_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.wxw_records;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wxw_prev;
      ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.wxw_page;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.wxw_next;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.wxw_low_count;
      TextView lowCountHint = ViewBindings.findChildViewById(rootView, id);
      if (lowCountHint == null) {
        break missingId;
      }

      id = R.id.wxw_withdraw;
      CheckableView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root itself must be a LinearLayout for
      // the cast to succeed.
      return new WithdrawDialogBinding((LinearLayout) rootView, closeButton, tipText, percentText, recyclerView, prevButton, pageText, nextButton, lowCountHint, withdrawButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
