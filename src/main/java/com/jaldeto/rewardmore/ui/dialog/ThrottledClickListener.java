/*
 * Click listener for the reward dialog's confirm button: an accepted click runs the dialog's
 * confirm callback, then dismisses the dialog. The last accepted click time is stored as a long
 * tag on the view itself through ViewUtilsKt, so the throttle state lives with the view rather
 * than with this listener.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.ViewUtilsKt;

// Ignores clicks that follow the previous one within the interval, unless the view is checkable.
public final class ThrottledClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final long $delayMs;
    public final RewardDialogFragment $dialog;
    public final View $this_doOnSingleClick;

    public ThrottledClickListener(View view, long j, RewardDialogFragment rewardDialogFragment) {
        this.$this_doOnSingleClick = view;
        this.$delayMs = j;
        this.$dialog = rewardDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3220, new Class[]{View.class}, Void.TYPE).isSupported) {
            long currentTimeMillis = System.currentTimeMillis();
            // The gap must be strictly greater than the delay. With a 300 ms delay and a last
            // click at 1000, clicks at 1250 and 1300 are ignored and a click at 1301 passes.
            if (currentTimeMillis - ViewUtilsKt.getLongTag(this.$this_doOnSingleClick) > this.$delayMs || (this.$this_doOnSingleClick instanceof Checkable)) {
                ViewUtilsKt.setLongTag(this.$this_doOnSingleClick, currentTimeMillis);
                TextView textView = (TextView) this.$this_doOnSingleClick;
                this.$dialog.getOnConfirmCallback().invoke();
                this.$dialog.dismiss();
            }
        }
    }
}
