/*
 * Binds the dialog_countdown layout's title, countdown and confirm text views. Both inflate
 * overloads go through bind. bind checks the three ids in order and either returns a binding
 * holding them or throws with the resource name of the first one it could not find. The views are
 * final and fixed once bound.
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

/** View binding of the layout dialog_countdown. */
public final class CountdownBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView btnConfirm;

  private CountdownBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvCountdown, @NonNull android.widget.TextView btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCountdown = tvCountdown;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the layout root itself is what gets bound. When
    // attachToParent is true it is added afterwards, and the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single error exit: any failed lookup breaks out with id still
    // holding the id just searched for. For example, if countdown_btn_confirm is absent, title and
    // countdown are found but the message names countdown_btn_confirm.
    missingId: {
      id = R.id.countdown_tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.countdown_tv_countdown;
      android.widget.TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.countdown_btn_confirm;
      android.widget.TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout or this cast throws.
      return new CountdownBinding((android.widget.LinearLayout) rootView, tvTitle, tvCountdown, btnConfirm);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
