/*
 * Binds the views of layout R.layout.d8 to typed fields. inflate inflates the layout without
 * attaching it, adds it to parent when asked, then hands the root to bind, which looks up three
 * children by id and builds the binding or throws. Each method that calls PatchProxy.proxy returns
 * the proxy result when isSupported is true and otherwise runs its own body. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ImageBinding implements ViewBinding {
    /**
     * Static redirect object passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final CheckableView infoPanel;
    @NonNull
    public final TextView titleText;

    public ImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView avatarView, @NonNull CheckableView infoPanel, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.infoPanel = infoPanel;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2317, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }

        return getRootLayout();
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2315, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ImageBinding.class);
        if (patchProxyResult.isSupported) {
            return (ImageBinding) patchProxyResult.result;
        }

        // Inflating unattached and adding by hand means the returned root is always the inflated
        // view itself; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.d8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 2316, new Class[]{View.class}, ImageBinding.class);
        if (patchProxyResult.isSupported) {
            return (ImageBinding) patchProxyResult.result;
        }

        // id tracks the child being looked up, so when a lookup returns null it still names that
        // child for the error below.
        int id = R.id.kc;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.kc);
        if (imageView != null) {

            id = R.id.x5;
            CheckableView checkableView = (CheckableView) ViewBindings.findChildViewById(rootView, R.id.x5);
            if (checkableView != null) {

                id = R.id.xw;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.xw);
                if (textView != null) {
                    return new ImageBinding((ConstraintLayout) rootView, imageView, checkableView, textView);
                }
            }
        }
        // The message is the resource name of the first missing id, for example R.id.x5 when kc
        // was found but x5 was not, appended to the text from StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
