/*
 * Binds the views of one ad layout to typed fields so callers reach them without repeated lookups.
 * inflate builds the layout from R.layout.a_ and passes its root to bind, which finds each child
 * by resource id and then calls the constructor. Callers may also call bind directly on a view
 * they inflated themselves. The resulting object's fields are final, and getRoot returns the root
 * ConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class AdLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final IncludeBinding includeBinding;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final TextView closeView;

  public AdLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull CardView cardView, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull IncludeBinding includeBinding,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView actionView,
      @NonNull TextView skipView, @NonNull TextView closeView) {
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.includeBinding = includeBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.skipView = skipView;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When a Robust hot patch is installed for this method, PatchProxy.proxy runs it and sets
    // isSupported, and the patched result is returned instead of running the body below. The same
    // guard opens every patchable method in these files.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],  this, changeQuickRedirect, false, 2093, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no layout parent until
    // the caller adds it.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},  null, changeQuickRedirect, true, 2090, new Class[]{LayoutInflater.class}, AdLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (AdLayoutBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 or 0, to fit the Object array that the patch call takes.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null, changeQuickRedirect, true, 2091, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (AdLayoutBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false and adding the view afterwards still uses parent to build
    // the root's layout params. It also makes the call return the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.a_, parent, false);
    // Passing attachToParent as true needs a non-null parent; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},  null, changeQuickRedirect, true, 2092, new Class[]{View.class}, AdLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (AdLayoutBinding) proxyResult.result;
    }
    // id always holds the resource id of the view being looked up, so when a lookup fails and the
    // block is left, it names the view that was missing.
    int id;
    // Each break leaves this labeled block and falls through to the exception below. Only when all
    // twelve child views are found does the code reach the return.
    missingId: {
      id = R.id.bd;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.dl;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dm;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.eg;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lb;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.my;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.qc;
      // This child is looked up as a plain View and wrapped by IncludeBinding.bind before the next
      // lookup runs.
      View includeBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeBinding == null) {
        break missingId;
      }
      IncludeBinding binding_includeBinding = IncludeBinding.bind(includeBinding);

      id = R.id.xg;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yf;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.z2;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.z3;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.zv;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so calling bind on a view of another type
      // throws ClassCastException after all the children were found.
      return new AdLayoutBinding((ConstraintLayout) rootView, frameContainer, contentLayout,
          footerLayout, cardView, imageView, linearLayout, binding_includeBinding, titleView,
          subtitleView, actionView, skipView, closeView);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // identifies the exact missing view.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    // A missing child is reported by throwing instead of returning null, so callers never receive
    // a partly bound object.
    throw new NullPointerException(missingId);
  }
}
