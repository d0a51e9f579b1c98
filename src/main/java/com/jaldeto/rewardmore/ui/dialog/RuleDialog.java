/*
 * A static Factory creates the dialog without arguments. onCreate sets the theme and onViewCreated
 * wires the close button, so the dialog keeps no state of its own.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.BaseBindingDialogFragment;
import app.core.RuleBinding;
import kotlin.jvm.functions.Function3;

/** The withdraw rules, opened from RedWithdrawDialog's rule text; OK closes it. */
public final class RuleDialog extends BaseBindingDialogFragment<RuleBinding> {
    public static final Factory INSTANCE = new Factory();

    public static final class Factory {
        public RuleDialog create() {
            return new RuleDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, applied in onCreate before the dialog window is
        // built.
        setStyle(0, com.hx.question.xgw.R.style.gt);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closing goes through dismiss, so the fragment is removed along with its window.
        getBinding().closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RuleBinding> getBindingInflater() {
        return RuleBinding::inflate;
    }
}
