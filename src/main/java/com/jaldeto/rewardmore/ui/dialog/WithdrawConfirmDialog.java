/*
 * Factory.newInstance puts the flag into the arguments, and the caller then sets confirmAction.
 * The confirm button wired in onViewCreated runs that action and then dismisses. Both buttons end
 * in dismiss, but only confirm runs the action.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.BaseBindingDialogFragment;
import app.core.WithdrawConfirmBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * RedWithdrawDialog's confirm before a withdraw (RedWithdrawDialog.submitWithdraw): OK runs the
 * confirm action (the withdraw request) and closes, Cancel only closes. The flag its caller passes
 * is kept as the dialog's argument; nothing here reads it.
 */
public final class WithdrawConfirmDialog extends BaseBindingDialogFragment<WithdrawConfirmBinding> {
    public static final Factory cache = new Factory();

    /**
     * A no-op by default, so confirming before any setConfirmAction call only closes the dialog.
     */
    public Function0<Unit> confirmAction = () -> Unit.INSTANCE;

    public static final class Factory {
        public WithdrawConfirmDialog newInstance(boolean flag) {
            WithdrawConfirmDialog dialog = new WithdrawConfirmDialog();
            Bundle args = new Bundle();
            args.putBoolean("flag", flag);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public final void setConfirmAction(Function0<Unit> action) {
        this.confirmAction = action;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, com.hx.question.xgw.R.style.gt);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().confirmButton.setOnClickListener(v -> {
            // The action runs before dismiss, while this fragment is still attached.
            confirmAction.invoke();
            dismiss();
        });
        // Cancel skips confirmAction entirely.
        getBinding().cancelButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WithdrawConfirmBinding> getBindingInflater() {
        return WithdrawConfirmBinding::inflate;
    }
}
