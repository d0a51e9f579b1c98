/*
 * Click handler for the close button that dismisses the owning WxWithdrawDialog. Clicks are
 * throttled by time, and the last accepted click time is stored as a long tag on the target view,
 * so the throttle state lives on that view.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.core.ViewUtilsKt;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(View view, long throttleMs, WxWithdrawDialog dialog) {
        this.clickTarget = view;
        this.throttleMs = throttleMs;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // With a 300 ms throttle, a click 200 ms after the last accepted one is dropped and one
        // 350 ms later goes through; a Checkable target is never throttled.
        if (currentTime - ViewUtilsKt.getLongTag(this.clickTarget) <= this.throttleMs && !(this.clickTarget instanceof Checkable)) {
            return;
        }
        ViewUtilsKt.setLongTag(this.clickTarget, currentTime);
        ImageView imageView = (ImageView) this.clickTarget;
        this.owner.dismiss();
    }

    public final View clickTarget;
    public final long throttleMs;
    public final WxWithdrawDialog owner;
}
