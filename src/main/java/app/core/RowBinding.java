/*
 * View binding for a row layout made of a LinearLayout root and a TextView with id xb. Each method
 * except getRootLayout first asks the Robust PatchProxy whether a patch is installed for it; if
 * so, it returns the patched result and skips its own body. The one-argument inflate delegates to
 * the three-argument one, which inflates R.layout.al and hands the view to bind. Bind looks up the
 * child view and builds the instance, and getRoot returns the root through getRootLayout.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class RowBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView xb;

  public RowBinding(@NonNull LinearLayout rootView, @NonNull TextView xb) {
    this.rootView = rootView;
    this.xb = xb;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2117, new Class[0],
        View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2114,
        new Class[]{LayoutInflater.class}, RowBinding.class);
    if (result.isSupported) {
      return (RowBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 2115,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, RowBinding.class);
    if (result.isSupported) {
      return (RowBinding) result.result;
    }
    // The layout is always inflated unattached and added afterwards only when asked; passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.al, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 2116,
        new Class[]{View.class}, RowBinding.class);
    if (result.isSupported) {
      return (RowBinding) result.result;
    }
    TextView xb = ViewBindings.findChildViewById(rootView, R.id.xb);
    // If the layout has no child with id xb, binding fails with a NullPointerException whose
    // message ends with that id's resource name.
    if (xb == null) {
      String missingId = rootView.getResources().getResourceName(R.id.xb);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new RowBinding((LinearLayout) rootView, xb);
  }
}
