/*
 * Holds the two views of view_question_banner, a ShapeableImageView and a TextView, found once in
 * bind. inflate is the usual entry, and bind can also wrap a root that is already inflated. A
 * missing id throws NullPointerException naming that resource.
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

/** View binding of the layout view_question_banner. */
public final class QuestionBannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageView;

  @NonNull
  public final android.widget.TextView textView;

  private QuestionBannerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.imageview.ShapeableImageView imageView, @NonNull android.widget.TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding root to the parent by hand, instead of inflating with attach set to true, keeps root
    // as the banner's own LinearLayout, which is what bind casts.
    View root = inflater.inflate(R.layout.view_question_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to one error path, and id then holds
    // whichever of banner_image_view or banner_text_view was being searched.
    missingId: {
      id = R.id.banner_image_view;
      com.google.android.material.imageview.ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.banner_text_view;
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new QuestionBannerBinding((android.widget.LinearLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
