/*
 * Binds the login tip layout to a LinearLayout root and three TextViews: one for the tip and two
 * used as buttons. inflate inflates unattached and adds the root to the parent only when asked.
 * bind looks up the three children in order and stops at the first one missing.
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

/** ViewBinding of LoginTipDialog (layout dialog_login_tip): tip text, continue and cancel buttons. */
public final class LoginTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Takes the views as given; bind is the path that checks they exist.
   */
  public LoginTipBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tipText, @NonNull TextView continueButton, @NonNull TextView cancelButton) {
    this.rootLayout = rootLayout;
    this.tipText = tipText;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static LoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names exactly the view that was missing,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.login_tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when the tip text was found.
      id = R.id.login_tip_continue;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only when both earlier views were found.
      id = R.id.login_tip_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout for this cast to succeed.
      return new LoginTipBinding((LinearLayout) rootView, tipText, continueButton, cancelButton);
    }
    // Example: if login_tip_continue is absent, id holds that id, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
