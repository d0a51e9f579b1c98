/*
 * View binding for a panel whose FrameLayout root holds three TextViews, exposed as final fields.
 * inflate inflates the layout without attaching it, adds it to the parent if asked, then hands it
 * to bind, which finds each child by id and builds the binding. getRoot returns that same
 * FrameLayout. getRoot, inflate and bind first let the Robust patch proxy handle the call and
 * return its result when it is supported.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ResultPanelBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull public final FrameLayout rootLayout;
    @NonNull public final TextView titleView;
    @NonNull public final TextView detailView;
    @NonNull public final TextView actionView;
    public ResultPanelBinding(@NonNull FrameLayout rootLayout,
            @NonNull TextView titleView, @NonNull TextView detailView, @NonNull TextView actionView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.detailView = detailView;
        this.actionView = actionView;
    }

    @NonNull
    @Override
    public View getRoot() {
        Object[] argsArr = new Object[]{};
        PatchProxyResult patch$Redirect = PatchProxy.proxy(
            argsArr, this, changeQuickRedirect, false, 2385, new Class[]{}, View.class
        );
        if (patch$Redirect.isSupported) {
            return (View) patch$Redirect.result;
        }

        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ResultPanelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The patch proxy receives the flag boxed as a Byte (1 or 0)
        Object[] argsArr = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult patch$Redirect = PatchProxy.proxy(
            argsArr, null, changeQuickRedirect, true, 2383, 
            new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ResultPanelBinding.class
        );
        if (patch$Redirect.isSupported) {
            return (ResultPanelBinding) patch$Redirect.result;
        }

        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, so bind receives the FrameLayout. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.fp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultPanelBinding bind(@NonNull View rootView) {
        Object[] argsArr = new Object[]{rootView};
        PatchProxyResult patch$Redirect = PatchProxy.proxy(
            argsArr, null, changeQuickRedirect, true, 2384, new Class[]{View.class}, ResultPanelBinding.class
        );
        if (patch$Redirect.isSupported) {
            return (ResultPanelBinding) patch$Redirect.result;
        }

        // id always holds the id currently being looked up, so after a break it names the first
        // child that is missing.
        int id;
        // The labeled block lets any missing view jump straight to the error code below it; only a
        // complete set of three views reaches the return.
        missingId: {
            id = R.id.wu;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.y8;
            TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.zh;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // The cast requires the given root to be a FrameLayout; any other view type fails here
            // with a ClassCastException.
            return new ResultPanelBinding((FrameLayout) rootView, titleView, detailView, actionView);
        }
        // The thrown NullPointerException message ends with the full resource name of the missing
        // id, as given by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        String concat = StringDecoder.decode("", "");
        throw new NullPointerException(concat.concat(missingId));
    }
}
