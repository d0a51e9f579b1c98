/*
 * Binds R.layout.item_layout. inflate creates the views, and bind finds the nine required children
 * by ID and keeps them, with the root, as final fields. Lookups run in a fixed order and stop at
 * the first missing ID, which is reported by resource name in a NullPointerException. Each static
 * and instance method first checks PatchProxy and returns the patched result when one is
 * supported.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldeto.tools.main.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView statusText;

  /**
   * Only stores the references it is given and does no lookup or null check; bind is the path that
   * verifies every view exists.
   */
  public ItemLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
      @NonNull ImageView badge, @NonNull FrameLayout frame, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView timeText,
      @NonNull AppCompatTextView actionText, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.badge = badge;
    this.frame = frame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.actionText = actionText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4174,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Returns the same ConstraintLayout held in rootLayout as the ViewBinding root.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        4171, new Class[]{LayoutInflater.class}, ItemLayoutBinding.class);
    if (result.isSupported) {
      return (ItemLayoutBinding) result.result;
    }
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 4172,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemLayoutBinding.class);
    if (result.isSupported) {
      return (ItemLayoutBinding) result.result;
    }
    // Always inflates unattached and uses parent only to build layout params. Attaching is done
    // separately below because inflate with attach set would return the parent, while bind needs
    // the row's own root.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        4173, new Class[]{View.class}, ItemLayoutBinding.class);
    if (result.isSupported) {
      return (ItemLayoutBinding) result.result;
    }
    int id;
    // Labeled block: each step sets id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.icon;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has the ID.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.action_text;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // All nine views were found. The root is cast to ConstraintLayout, so binding a root of
      // another type throws ClassCastException.
      return new ItemLayoutBinding((ConstraintLayout) rootView, icon, badge, frame, titleText,
          subtitleText, priceText, timeText, actionText, statusText);
    }
    // For example, if title_text is absent, the search stops after frame is found, and the message
    // carries the full resource name of R.id.title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
