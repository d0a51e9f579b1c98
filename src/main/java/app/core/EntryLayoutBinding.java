/*
 * Connects the view_withdraw_entry layout to typed fields. There are two card containers, each
 * with a text and a button, plus two tip texts. bind finds all eight under the LinearLayout root
 * or throws naming the first missing one, and both inflate paths end in bind. The view using it
 * reads getRoot and fills the cash, pending and tip texts.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hx.question.xgw.R;

/** Binding of WithdrawEntryView: balance cards and rotating hints (layout view_withdraw_entry). */
public final class EntryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout redCard;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView redButton;

  @NonNull
  public final LinearLayout wxCard;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView wxWithdrawButton;

  @NonNull
  public final TextView tipPrimary;

  @NonNull
  public final TextView tipSecondary;

  private EntryLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout redCard, @NonNull TextView cashText, @NonNull TextView redButton, @NonNull LinearLayout wxCard, @NonNull TextView pendingText, @NonNull TextView wxWithdrawButton, @NonNull TextView tipPrimary, @NonNull TextView tipSecondary) {
    this.rootView = rootView;
    this.redCard = redCard;
    this.cashText = cashText;
    this.redButton = redButton;
    this.wxCard = wxCard;
    this.pendingText = pendingText;
    this.wxWithdrawButton = wxWithdrawButton;
    this.tipPrimary = tipPrimary;
    this.tipSecondary = tipSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_withdraw_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the first view not found and
    // the error names it.
    missingId: {
      // Several fields differ from their ID names: redCard is l7, redButton is rm, wxCard is m0
      // and wxWithdrawButton is rt. Match by ID, not by field name, when editing the layout.
      id = R.id.l7;
      LinearLayout redCard = ViewBindings.findChildViewById(rootView, id);
      if (redCard == null) {
        break missingId;
      }

      id = R.id.entry_cash;
      TextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.rm;
      TextView redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.m0;
      LinearLayout wxCard = ViewBindings.findChildViewById(rootView, id);
      if (wxCard == null) {
        break missingId;
      }

      id = R.id.entry_pending;
      TextView pendingText = ViewBindings.findChildViewById(rootView, id);
      if (pendingText == null) {
        break missingId;
      }

      id = R.id.rt;
      TextView wxWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (wxWithdrawButton == null) {
        break missingId;
      }

      id = R.id.entry_tip1;
      TextView tipPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tipPrimary == null) {
        break missingId;
      }

      id = R.id.entry_tip2;
      TextView tipSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tipSecondary == null) {
        break missingId;
      }

      // All eight views exist; the root must be a LinearLayout or the cast throws.
      return new EntryLayoutBinding((LinearLayout) rootView, redCard, cashText, redButton, wxCard, pendingText, wxWithdrawButton, tipPrimary, tipSecondary);
    }
    // For example, a layout without entry_tip2 gives a message ending in package:id/entry_tip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
