/*
 * View binding for the WeChat login fragment. Unlike the other bindings, its constructor is
 * public, and the root is exposed both as the rootLayout field and through getRootLayout. bind
 * resolves the four children in order and throws with the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;

/**
 * ViewBinding of WxLoginFragment (layout fragment_wx_login): login button, agreement toggle,
 * privacy text with its links, tip text.
 */
public final class WxLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView loginButton;

  @NonNull
  public final ImageView agreeToggle;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView tipText;

  public WxLoginBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView loginButton,
      @NonNull ImageView agreeToggle, @NonNull TextView privacyText, @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.loginButton = loginButton;
    this.agreeToggle = agreeToggle;
    this.privacyText = privacyText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getRootLayout, typed as a plain View to satisfy
    // ViewBinding.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static WxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not the parent, is what bind receives; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup, so the exception names that view. The order of the
    // lookups decides which of several missing views is reported.
    missingId: {
      id = R.id.wx_login_button;
      ImageView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.wx_agree_toggle;
      ImageView agreeToggle = ViewBindings.findChildViewById(rootView, id);
      if (agreeToggle == null) {
        break missingId;
      }

      id = R.id.wx_privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.wx_tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new WxLoginBinding((LinearLayout) rootView, loginButton, agreeToggle, privacyText,
          tipText);
    }
    // getResourceName gives the id in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
