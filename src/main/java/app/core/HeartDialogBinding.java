/*
 * Holds the views of dialog_heart for HeartDialog. inflate always inflates detached and adds the
 * root to parent itself when attachToParent is set, so parent must be non-null then. bind looks up
 * the five required children and either returns a binding or throws, naming the first view it
 * could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hx.question.xgw.R;

/** Binding of HeartDialog (one of the layouts the code calls RewardDialogBinding): a beating heart, a message, confirm and cancel (layout dialog_heart). */
public final class HeartDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final LinearLayout contentLayout;

  private HeartDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView heartImage, @NonNull TextView messageText, @NonNull ImageView confirmButton, @NonNull ImageView cancelButton, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.heartImage = heartImage;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same FrameLayout as getRoot.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static HeartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id always holds
    // the ID of the view just looked up, and that is the one reported.
    missingId: {
      // Lookups run in field order, so with both hd_message and hd_cancel missing only hd_message
      // is reported.
      id = R.id.hd_heart;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }
      id = R.id.hd_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.hd_confirm;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.hd_cancel;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.hd_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The root is cast, not looked up; a layout whose root isn't a FrameLayout throws
      // ClassCastException here.
      return new HeartDialogBinding((FrameLayout) rootView, heartImage, messageText, confirmButton, cancelButton, contentLayout);
    }
    // getResourceName gives the full package:type/name form; an ID absent from the resources would
    // throw Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
