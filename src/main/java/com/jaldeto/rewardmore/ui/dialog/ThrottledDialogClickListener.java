/*
 * Click listener for a row's content area. It drops taps that arrive within the throttle interval
 * of the last accepted one, then forwards the item to RedWithdrawItemDelegate.onItemClick with
 * actionType false.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.ArcRange;
import app.core.ViewUtilsKt;

public final class ThrottledDialogClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final View $view;
    public final long $throttleMs;
    public final RedWithdrawItemDelegate $owner;
    public final ArcRange $item;

    public ThrottledDialogClickListener(View view, long throttleMs, RedWithdrawItemDelegate owner, ArcRange item) {
        this.$view = view;
        this.$throttleMs = throttleMs;
        this.$owner = owner;
        this.$item = item;
    }

    @Override
    public final void onClick(View it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3048, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        // The last accepted time is kept in a long tag on the view, and Checkable views skip the
        // throttle. With 300 ms, a tap 200 ms after an accepted one is dropped, and a tap 350 ms
        // after it passes.
        if (now - ViewUtilsKt.getLongTag(this.$view) > this.$throttleMs || this.$view instanceof Checkable) {
            ViewUtilsKt.setLongTag(this.$view, now);
            RedWithdrawItemDelegate.onItemClick(this.$owner, this.$item, false);
        }
    }
}
