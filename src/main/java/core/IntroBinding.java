/*
 * Typed references to dialog_intro's close icon, background view, version label and message label.
 * inflate creates the layout and passes it to bind, which resolves the four children by id and
 * throws a NullPointerException naming the first one not found. backgroundView is typed as plain
 * View, so the layout may use any view class for it. The root must be a LinearLayout.
 */
package core;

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

/** Binding of IntroDialog (layout dialog_intro). */
public final class IntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView messageText;

  private IntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull View backgroundView, @NonNull TextView versionText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.backgroundView = backgroundView;
    this.versionText = versionText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself when asked, so bind gets the layout root.
    View root = inflater.inflate(R.layout.dialog_intro, parent, false);
    // parent must not be null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that after a break it names the missing view.
    int id;
    // Any missing view breaks out to the throw, and only a complete set reaches the return.
    missingId: {
      id = R.id.intro_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.intro_background;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.intro_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.intro_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new IntroBinding((LinearLayout) rootView, closeButton, backgroundView, versionText, messageText);
    }
    // Turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
