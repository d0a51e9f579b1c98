/*
 * Handles clicks on RedWithdrawDialog's close view: repeated taps are throttled and an accepted
 * tap dismisses the dialog. The time of the last accepted click is stored on the view itself
 * through ViewUtilsKt, so the throttle holds as long as the view does.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.ViewUtilsKt;

/**
 * 奖励提现弹窗 点击关闭
 */
public final class RedWithdrawDialog$CloseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final long interval;
    public final RedWithdrawDialog dialog;

    @Override
    public final void onClick(View it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3082, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // A click passes only if more than interval ms have passed since the last accepted one, or
        // if the view is Checkable. With interval 300 and a last click at 1000, a click at 1250 is
        // dropped and one at 1301 passes.
        if (currentTime - ViewUtilsKt.getLongTag(this.view) > interval || (this.view instanceof Checkable)) {
            // Only accepted clicks move the stored time, so dropped taps don't extend the wait.
            ViewUtilsKt.setLongTag(this.view, currentTime);
            ImageView imageView = (ImageView) this.view;
            this.dialog.dismiss();
        }
    }

    public RedWithdrawDialog$CloseClickListener(View view, long interval, RedWithdrawDialog dialog) {
        this.view = view;
        this.interval = interval;
        this.dialog = dialog;
    }
}
