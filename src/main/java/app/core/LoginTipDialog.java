/*
 * Dialog fragment showing a LoginTipBinding. Each of its two buttons runs an optional Function0
 * listener. The listeners are public fields set through the setters, and a null listener means the
 * button only dismisses. The dialog cannot be cancelled by back or an outside tap, so the buttons
 * are the only way out.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Tip dialog of the WeChat login page (WxLoginFragment.showTipDialog), shown when the privacy
 * dialog is rejected or back is pressed: "continue" runs the continue listener (the login),
 * "cancel" the cancel listener. Either button closes the dialog first.
 */
public final class LoginTipDialog extends BaseBindingDialogFragment<LoginTipBinding> {
    public static final Companion Companion = new Companion();

    /**
     * The click lambdas read these fields at click time, so a listener set after the view exists
     * still takes effect. They are not kept in the fragment's arguments, so a recreated fragment
     * starts with null listeners.
     */
    public Function0<Unit> onContinueListener;
    public Function0<Unit> onCancelListener;

    public final void setOnContinueListener(Function0<Unit> listener) {
        this.onContinueListener = listener;
    }

    public final void setOnCancelListener(Function0<Unit> listener) {
        this.onCancelListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() returns null when the fragment is not shown as a dialog, so the cancelable
        // flag is set only when a dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        getBinding().continueButton.setOnClickListener(clicked -> {
            // The dialog is dismissed before the listener runs, so whatever the listener opens
            // does not appear under a still-open tip.
            dismiss();
            if (onContinueListener != null) {
                onContinueListener.invoke();
            }
        });
        getBinding().cancelButton.setOnClickListener(clicked -> {
            dismiss();
            if (onCancelListener != null) {
                onCancelListener.invoke();
            }
        });
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, LoginTipBinding> getBindingInflater() {
        return LoginTipBinding::inflate;
    }

    public static final class Companion {
        /**
         * Plain construction with no arguments; set the listeners on the returned instance.
         */
        public final LoginTipDialog newInstance() {
            return new LoginTipDialog();
        }
    }
}
