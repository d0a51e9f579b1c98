/*
 * Binds the item_card layout's views to typed fields. inflate expands the layout and hands its
 * root to bind, which finds the avatar, title and info views by id. bind either returns a binding
 * or throws with the name of the first view it could not find. The fields are final, so a binding
 * keeps the views it was built with for its whole life.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hx.question.xgw.R;

/** Binding of a card row (CardViewHolder): round avatar, title and info (layout item_card). */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoPanel;

  private CardItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView avatarView, @NonNull TextView titleText, @NonNull TextView infoPanel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.infoPanel = infoPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same LinearLayout as getRoot. The two getters can be used interchangeably.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned root is always the layout's own
    // LinearLayout. When attachToParent is true, the root is added afterwards, and this needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was absent.
    // For example, a missing card_title makes the exception end with that id's resource name.
    missingId: {
      id = R.id.card_avatar;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.card_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.card_info;
      TextView infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other class throws ClassCastException
      // instead of binding.
      return new CardItemBinding((LinearLayout) rootView, avatarView, titleText, infoPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
