/*
 * Binds a popup layout whose root is a ConstraintLayout holding a close ImageView, a second
 * ImageView, a LinearLayout and a RecyclerView, keeping each in a final field. inflate creates the
 * layout, optionally attaches it to the parent, and hands it to bind, which looks up the four
 * children and throws if any is absent. Each public entry point except getRootLayout first asks
 * the Robust patch proxy, so an installed patch can replace its result.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class PopupListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public PopupListBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeButton, @NonNull ImageView imageView, @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PopupListBinding bind(@NonNull View view) {
        // If a patch handles this call, its result is returned and the child lookups below are
        // skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2248, new Class[]{View.class}, PopupListBinding.class);
        if (proxy.isSupported) {
            return (PopupListBinding) proxy.result;
        }
        // id always holds the resource id of the child being looked up, so when a lookup returns
        // null the exception names the first missing child.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            id = R.id.ku;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ku);
            if (imageView2 != null) {
                id = R.id.m8;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.m8);
                if (linearLayout != null) {
                    id = R.id.qz;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.qz);
                    if (recyclerView != null) {
                        // The root view is cast to ConstraintLayout, so bind expects a view
                        // inflated from this layout.
                        return new PopupListBinding((ConstraintLayout) view, imageView, imageView2, linearLayout, recyclerView);
                    }
                }
            }
        }
        // Reached only when a child lookup fails; the message ends with that child's resource
        // name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2247, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PopupListBinding.class);
        if (proxy.isSupported) {
            return (PopupListBinding) proxy.result;
        }
        // Inflated with attachToRoot false so layout params come from viewGroup without attaching;
        // attachment is done by hand below, which needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.c3, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2249, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.root;
    }
}
