/*
 * Factory.newInstance packs the amount and flag into the fragment arguments, and onViewCreated
 * reads them back, formats the amount and wires the button. The owner-set callback is held in
 * dismissCallback and fires from onDismiss after every close, whatever caused the close.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.BaseBindingDialogFragment;
import app.core.NumberFormatter;
import app.core.WithdrawResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * RedWithdrawDialog's result after a withdraw: the amount withdrawn and an OK button; closing it
 * runs the dismiss callback (RedWithdrawDialog then closes too). The flag tells the amount's unit,
 * as in RewardDialogFragment: true = fen, false = 1/10000 yuan.
 */
public final class RedWithdrawResultDialog extends BaseBindingDialogFragment<WithdrawResultBinding> {
    private static final String ARG_AMOUNT = "amount";
    private static final String ARG_FEN = "fen";

    public static final Factory tag = new Factory();

    /**
     * Defaults to a no-op so that onDismiss can always invoke it, even when no caller has set one.
     */
    public Function0<Unit> dismissCallback = () -> Unit.INSTANCE;

    public static final class Factory {
        public RedWithdrawResultDialog newInstance(long amount, boolean fen) {
            RedWithdrawResultDialog dialog = new RedWithdrawResultDialog();
            Bundle args = new Bundle();
            args.putLong(ARG_AMOUNT, amount);
            args.putBoolean(ARG_FEN, fen);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public final void setDismissCallback(Function0<Unit> callback) {
        this.dismissCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is changed here.
        setStyle(0, com.hx.question.xgw.R.style.gt);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // The divisor is a double, so the long amount is divided in floating point. For example,
        // 150 gives 1.5 with the flag set and 0.015 without it, where long division would give 1
        // and 0.
        double divisor = args.getBoolean(ARG_FEN) ? 100 : 10000;
        getBinding().amountText.setText(NumberFormatter.formatNumber(args.getLong(ARG_AMOUNT) / divisor));
        getBinding().confirmButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base class's dismiss handling.
        dismissCallback.invoke();
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WithdrawResultBinding> getBindingInflater() {
        return WithdrawResultBinding::inflate;
    }
}
