/*
 * Holds typed references to the child views of the item_rank layout, which has a LinearLayout
 * root. inflate creates the view tree and passes it to bind. bind looks up each required id in
 * order and either returns a complete binding or throws, naming the first id it could not find.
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

/** View binding of the layout item_rank. */
public final class RankItemBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * BadgeTextView is the app's own view class, so the lookup below casts to it, and a view of any
   * other class with this id fails at that cast.
   */
  @NonNull
  public final app.core.BadgeTextView rankBadge;

  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final android.widget.ImageView crownIcon;

  /**
   * ivImage is a Material ShapeableImageView, not a plain ImageView, and the layout must declare
   * it with that type.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView stageText;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView hintText;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private RankItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull app.core.BadgeTextView rankBadge, @NonNull android.widget.TextView rankText, @NonNull android.widget.ImageView crownIcon, @NonNull com.google.android.material.imageview.ShapeableImageView ivImage, @NonNull android.widget.TextView nameText, @NonNull android.widget.TextView stageText, @NonNull android.widget.TextView amountText, @NonNull android.widget.TextView hintText) {
    this.rootView = rootView;
    this.rankBadge = rankBadge;
    this.rankText = rankText;
    this.crownIcon = crownIcon;
    this.ivImage = ivImage;
    this.nameText = nameText;
    this.stageText = stageText;
    this.amountText = amountText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root. When attachToParent is
    // true, the root is added to the parent afterwards by hand.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight child ids in a fixed order. The first null result breaks out of the labeled
   * block to the exception code.
   */
  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.rank_item_rank_badge;
      // findChildViewById searches only below the root and casts the result to the declared type.
      app.core.BadgeTextView rankBadge = ViewBindings.findChildViewById(rootView, id);
      if (rankBadge == null) {
        break missingId;
      }

      id = R.id.rank_item_rank_text;
      android.widget.TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.rank_item_crown_icon;
      android.widget.ImageView crownIcon = ViewBindings.findChildViewById(rootView, id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.rank_item_iv_image;
      com.google.android.material.imageview.ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rank_item_name_text;
      android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rank_item_stage_text;
      android.widget.TextView stageText = ViewBindings.findChildViewById(rootView, id);
      if (stageText == null) {
        break missingId;
      }

      id = R.id.rank_item_amount_text;
      android.widget.TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.rank_item_hint_text;
      android.widget.TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout or this cast
      // throws.
      return new RankItemBinding((android.widget.LinearLayout) rootView, rankBadge, rankText, crownIcon, ivImage, nameText, stageText, amountText, hintText);
    }
    // Only the first missing id in lookup order is named, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
