/*
 * Binds the views of layout R.layout.a6 to typed fields. The one-argument inflate delegates with a
 * null parent and no attaching; the three-argument form inflates without attaching, adds the root
 * to parent when asked, and passes it to bind, which looks up five children in order and throws if
 * any is absent. Each method that calls PatchProxy.proxy first returns the proxy result when
 * isSupported is true. The root must be a LinearLayout, since bind casts it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class InputBarBinding implements ViewBinding {
    /**
     * Static redirect object handed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final EditText secondInputField;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout containerLayout;


    /**
     * Receives the child found at R.id.a0b, the last id that bind looks up.
     */
    @NonNull
    public final TextView titleView;
    public InputBarBinding(@NonNull LinearLayout rootLayout,@NonNull EditText inputField,@NonNull EditText secondInputField,  @NonNull ImageView iconView,
                            @NonNull FrameLayout containerLayout,  @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.secondInputField = secondInputField;
        this.iconView = iconView;
        this.containerLayout = containerLayout;

        this.titleView = titleView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2082, new Class[]{LayoutInflater.class}, InputBarBinding.class);
        if (patchProxyResult.isSupported) {
            return (InputBarBinding) patchProxyResult.result;
        }

        // A null parent with false never reaches addView, so no parent is needed on this path.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2085, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }

        return getRootLayout();
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2083, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, InputBarBinding.class);
        if (patchProxyResult.isSupported) {
            return (InputBarBinding) patchProxyResult.result;
        }

        // The layout is always inflated unattached and added by hand, so the returned root is the
        // inflated view itself; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.a6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputBarBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 2084, new Class[]{View.class}, InputBarBinding.class);
        if (patchProxyResult.isSupported) {
            return (InputBarBinding) patchProxyResult.result;
        }

        // Lookups run in the order fu, fw, jt, vv, a0b, and id is updated before each one so the
        // failure path can name the child that was absent.
        int id = R.id.fu;
        EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, R.id.fu);
        if (inputView != null) {

            id = R.id.fw;
            EditText inputView2 = (EditText) ViewBindings.findChildViewById(rootView, R.id.fw);
            if (inputView2 != null) {

                id = R.id.jt;
                ImageView btnView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.jt);
                if (btnView != null) {

                    id = R.id.vv;
                    FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.vv);
                    if (container != null) {

                        id = R.id.a0b;
                        TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, R.id.a0b);
                        if (errorView != null) {
                            // Children map to fields in lookup order: fu to inputField, fw to
                            // secondInputField, jt to iconView, vv to containerLayout and a0b to
                            // titleView.
                            return new InputBarBinding((LinearLayout) rootView, inputView,inputView2, btnView, container,  errorView);
                        }
                    }
                }
            }
        }
        // For example, if only R.id.vv is absent, id still holds vv here and its resource name is
        // appended to the text from StringDecoder.decode in the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
