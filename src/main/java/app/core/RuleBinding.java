/*
 * Binds the dialog_rule layout. inflate inflates it without attaching, adds it to the parent only
 * when asked, then hands the root to bind. bind looks up the two required children by ID and wraps
 * them with the root cast to LinearLayout. A missing child stops binding with a
 * NullPointerException naming that view's resource.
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

/** Binding of dialog/RuleDialog, the withdraw rules (layout dialog_rule). */
public final class RuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView closeButton;

  private RuleBinding(@NonNull LinearLayout rootView, @NonNull TextView ruleText, @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.ruleText = ruleText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and added afterwards, so the returned view is the layout's
    // own root, which bind casts to LinearLayout. parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left on the first view not found, and id still holds that view's ID.
    // So the message names exactly that one; e.g. when rd_text exists but rd_ok does not, the
    // resource name of rd_ok is reported.
    missingId: {
      id = R.id.rd_text;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }
      id = R.id.rd_ok;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      return new RuleBinding((LinearLayout) rootView, ruleText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
