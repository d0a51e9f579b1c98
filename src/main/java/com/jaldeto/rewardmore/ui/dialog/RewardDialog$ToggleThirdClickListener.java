/*
 * Flips the selected state of the third toggle view in the dialog's binding whenever a tap passes
 * the repeat-tap guard. This state is one of the three the confirm listener checks before
 * launching the reward flow and dismissing.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import core.DialogRewardBinding;
import app.core.ViewUtilsKt;

public final class RewardDialog$ToggleThirdClickListener implements View.OnClickListener {
    public final View targetView;
    public final long interval;
    public final RewardDialog dialog;

    public RewardDialog$ToggleThirdClickListener(View view, long j, RewardDialog dialog) {
        this.targetView = view;
        this.interval = j;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A supported patch result returns early and the toggle keeps its state.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3034, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - ViewUtilsKt.getLongTag(((View) targetView)) > interval || (targetView instanceof Checkable)) {
            // Only accepted taps are timed. A second tap within interval milliseconds is ignored,
            // so the toggle is not flipped back by an accidental double tap.
            ViewUtilsKt.setLongTag((View) targetView, currentTimeMillis);
            ImageView imageView = (ImageView) targetView;
            ((DialogRewardBinding) dialog.getBinding()).toggleThirdView.setSelected(!((DialogRewardBinding) dialog.getBinding()).toggleThirdView.isSelected());
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
