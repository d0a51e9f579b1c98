/*
 * Binds the views of a list-item layout whose root is a ConstraintLayout: an icon, two
 * ProfileBinding panels, a CheckableView, two text views and a divider. inflate creates the
 * layout, and bind looks up each child by id and throws an exception naming the first id it cannot
 * find. getRoot returns the root through the PatchProxy hook.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ListItemBinding implements ViewBinding {
    /**
     * Hook object passed to each PatchProxy.proxy call; when the proxy reports support, its result
     * replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CheckableView centerPanel;
    @NonNull
    public final View divider;
    @NonNull
    public final ProfileBinding endPanel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProfileBinding startPanel;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * bind reaches this constructor only after every view has been found non-null.
     */
    public ListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ProfileBinding startPanel, @NonNull CheckableView centerPanel, @NonNull ProfileBinding endPanel, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.startPanel = startPanel;
        this.centerPanel = centerPanel;
        this.endPanel = endPanel;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.divider = view;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2320, new Class[]{View.class}, ListItemBinding.class);
        if (proxy.isSupported) {
            return (ListItemBinding) proxy.result;
        }
        // i always holds the id being looked up, so when a lookup returns null the exception
        // reports that id; lookups run in the order kc, kd, x8, xc, xu, xw, a0u and stop at the
        // first missing one.
        int i = R.id.kc;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.kc);
        if (imageView != null) {
            i = R.id.kd;
            // Throws ClassCastException if the view with this id is not a ProfileBinding.
            ProfileBinding startPanel = (ProfileBinding) ViewBindings.findChildViewById(view, R.id.kd);
            if (startPanel != null) {
                i = R.id.x8;
                CheckableView centerPanel = (CheckableView) ViewBindings.findChildViewById(view, R.id.x8);
                if (centerPanel != null) {
                    i = R.id.xc;
                    ProfileBinding endPanel = (ProfileBinding) ViewBindings.findChildViewById(view, R.id.xc);
                    if (endPanel != null) {
                        i = R.id.xu;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.xu);
                        if (textView != null) {
                            i = R.id.xw;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.xw);
                            if (textView2 != null) {
                                i = R.id.a0u;
                                View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.a0u);
                                if (findChildViewById4 != null) {
                                    // The root itself must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return new ListItemBinding((ConstraintLayout) view, imageView, startPanel, centerPanel, endPanel, textView, textView2, findChildViewById4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the full resource name of the missing id, as returned by
        // getResourceName.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes an
        // Object array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2319, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ListItemBinding.class);
        if (proxy.isSupported) {
            return (ListItemBinding) proxy.result;
        }
        // Inflating with attach set to false still lets a non-null parent supply the root's layout
        // parameters; attaching is done separately below.
        View inflate = inflater.inflate(R.layout.d9, parent, false);
        // attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind checks the inflated tree, so a layout missing any child fails here.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2321, new Class[0], View.class);
        // Without a patch result, returns the same ConstraintLayout as getRootLayout.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
