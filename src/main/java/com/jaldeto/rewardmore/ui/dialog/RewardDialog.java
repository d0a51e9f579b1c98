/*
 * Shows a non-cancelable reward dialog fragment whose content comes from DialogRewardBinding,
 * built through getBindingInflater. Creation plays a sound. Once the view exists, onViewCreated
 * blocks cancellation and calls setupViews, which gives six views a touch-scale effect and a click
 * listener and fills in the title and description. The listeners share this fragment's binding:
 * three toggles flip their selected state and two views dismiss the dialog. The confirm view
 * launches the reward flow only when all three toggles are selected.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.BaseBindingDialogFragment;
import app.core.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import core.DialogRewardBinding;
import kotlin.jvm.internal.Intrinsics;
import app.core.SoundPlayer;
import app.core.StringDecoder;
import app.core.TouchScaleHelper;

import kotlin.jvm.functions.Function3;

public final class RewardDialog extends BaseBindingDialogFragment<DialogRewardBinding> {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a new dialog on every call rather than reusing one, unless the patch proxy
         * supplies the result.
         */
        public final RewardDialog getInstance() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3029, new Class[0], RewardDialog.class);
            if (proxy.isSupported) {
                return (RewardDialog) proxy.result;
            } else {
                return new RewardDialog();
            }
        }

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3026, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        
        super.onCreate(bundle);
        // A new SoundPlayer is built from the application instance on each onCreate, before any
        // view of the dialog exists.
        new SoundPlayer(IdiomApp.getInstance()).play(R.raw.n);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3027, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With the dialog not cancelable, back presses and outside taps do not close it. The
            // dismiss views and the confirm path are the ways out shown in this class.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // Runs on every view creation, and each run attaches fresh click listeners to the six
        // views.
        setupViews();
    }

    public final void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3028, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TouchScaleHelper.attachTouchEffect(getBinding().dismissView);
        TouchScaleHelper.attachTouchEffect(getBinding().dismissTextView);
        TouchScaleHelper.attachTouchEffect(getBinding().confirmView);
        TouchScaleHelper.attachTouchEffect(getBinding().toggleThirdView);
        TouchScaleHelper.attachTouchEffect(getBinding().toggleFirstView);
        TouchScaleHelper.attachTouchEffect(getBinding().toggleSecondView);
        View imageView = getBinding().dismissView;
        // Each listener receives its own view and a 300 ms repeat-tap interval. The guard reads
        // and writes the tap time stored for that same view.
        imageView.setOnClickListener(new RewardDialog$DismissClickListener(imageView, 300, this));
        View textView = getBinding().dismissTextView;
        textView.setOnClickListener(new RewardDialog$DismissTextClickListener(textView, 300, this));
        // Nothing here resets the toggles, so they start in whatever selected state the layout
        // gives them.
        View imageView2 = getBinding().toggleSecondView;
        imageView2.setOnClickListener(new RewardDialog$ToggleSecondClickListener(imageView2, 300, this));
        View imageView3 = getBinding().toggleFirstView;
        imageView3.setOnClickListener(new RewardDialog$ToggleClickListener(imageView3, 300, this));
        View imageView4 = getBinding().toggleThirdView;
        imageView4.setOnClickListener(new RewardDialog$ToggleThirdClickListener(imageView4, 300, this));
        View textView2 = getBinding().confirmView;
        textView2.setOnClickListener(new RewardDialog$ConfirmClickListener(textView2, 300, this));
        // The title format receives the app_name string twice, as its first and second arguments,
        // while the description receives it once.
        getBinding().titleView.setText(AppUtils.getFormattedString(R.string.bm, AppUtils.getString(com.qq.e.R.string.app_name), AppUtils.getString(com.qq.e.R.string.app_name)));
        getBinding().descView.setText(AppUtils.getFormattedString(R.string.bn, AppUtils.getString(com.qq.e.R.string.app_name)));
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogRewardBinding> getBindingInflater() {
        // Returns the shared inflater object, so no new function is made on each call.
        return RewardDialog$ViewBindingInflater.INSTANCE;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
