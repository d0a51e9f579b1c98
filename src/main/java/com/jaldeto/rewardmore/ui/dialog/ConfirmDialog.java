/*
 * Shows a confirmation dialog that the user cannot cancel, with a dismiss button and a confirm
 * button, built on the binding from ConfirmBindingInflater. onCreate sets the style and plays a
 * sound, and onViewCreated blocks cancellation and then calls setupButtons. setupButtons gives
 * each button its own 300 ms debounced listener. Confirm runs the onConfirm callback, which
 * callers replace through setOnConfirm, and then dismisses the dialog; dismiss only closes it.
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.BaseBindingDialogFragment;
import app.core.ConfirmExitBinding;
import kotlin.jvm.internal.Intrinsics;
import app.core.SoundPlayer;
import app.core.StatusBarHelper;
import app.core.StringDecoder;
import app.core.TouchScaleHelper;
import app.core.TrackPageDuration;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@TrackPageDuration
public final class ConfirmDialog extends BaseBindingDialogFragment<ConfirmExitBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Creates new dialogs; the DefaultConstructorMarker constructor only forwards to the
     * no-argument one.
     */
    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final ConfirmDialog newInstance() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3111,
                    new Class[0], ConfirmDialog.class);
            if (result.isSupported) {
                return (ConfirmDialog) result.result;
            }
            return new ConfirmDialog();
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Factory factory = new Factory(null);
    /**
     * Defaults to a shared no-op, so tapping confirm without a callback set just dismisses the
     * dialog.
     */
    public Function0<Unit> onConfirm = EmptyCallback.INSTANCE;

    public final void setupButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3110, new Class[0],
                void.class).isSupported) {
            return;
        }
        StatusBarHelper.initStatusBarDialogFragment$default(this, true, false, 2, null);
        TouchScaleHelper.attachTouchEffect(getBinding().dismissButton);
        TouchScaleHelper.attachTouchEffect(getBinding().confirmButton);
        View dismissButton = getBinding().dismissButton;
        // Each listener keeps the last accepted click time on its own view, so a tap on one button
        // does not debounce the other.
        dismissButton.setOnClickListener(new DebouncedDismissListener(dismissButton, 300L, this));
        View confirmButton = getBinding().confirmButton;
        confirmButton.setOnClickListener(new DebouncedConfirmListener(confirmButton, 300L, this));
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ConfirmExitBinding> getBindingInflater() {
        return ConfirmBindingInflater.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3108,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // A style of 0 is DialogFragment.STYLE_NORMAL, combined here with the theme R.style.gt.
        setStyle(0, R.style.gt);
        // A new SoundPlayer is created and plays on every onCreate, which also covers re-creation
        // of the fragment.
        new SoundPlayer(IdiomApp.getInstance()).play(R.raw.n);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3109,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches cannot close the dialog, and any cancel listener is
            // cleared, so the user leaves through the two buttons.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // setupButtons reads getBinding, so it runs here, after the view passed in has been
        // created.
        setupButtons();
    }

    /**
     * The callback is held only in a field, so a fragment re-created by the system starts again
     * with the no-op default.
     */
    public final void setOnConfirm(Function0<Unit> confirmCallback) {
        if (PatchProxy.proxy(new Object[]{confirmCallback}, this, changeQuickRedirect, false, 3107,
                new Class[]{Function0.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(confirmCallback, StringDecoder.decode("", ""));
        this.onConfirm = confirmCallback;
    }

    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }
}
