/*
 * Click listener for a row's info area. It throttles taps the same way as the content listener,
 * then reads a Boolean stored in the info view's tag. That Boolean is passed as actionType to
 * RedWithdrawItemDelegate.onItemClick, and it decides whether the reward dialog's confirm callback
 * logs.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.ArcRange;
import app.core.LevelItemBinding;
import app.core.ViewUtilsKt;

public final class ThrottledToggleClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final View $view;
    public final long $throttleMs;
    public final LevelItemBinding $row;
    public final RedWithdrawItemDelegate $owner;
    public final ArcRange $item;

    public ThrottledToggleClickListener(View view, long throttleMs, LevelItemBinding row, RedWithdrawItemDelegate owner, ArcRange item) {
        this.$view = view;
        this.$throttleMs = throttleMs;
        this.$row = row;
        this.$owner = owner;
        this.$item = item;
    }

    @Override
    public final void onClick(View it) {
        boolean z;
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3047, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        // The comparison is strict, so a tap exactly throttleMs after the last accepted one is
        // still dropped; Checkable views always pass.
        if (now - ViewUtilsKt.getLongTag(this.$view) > this.$throttleMs || this.$view instanceof Checkable) {
            ViewUtilsKt.setLongTag(this.$view, now);
            View infoView = this.$row.infoLayout;
            // The flag is stored under the key id + 1 on the info view; a missing tag or one that
            // is not a Boolean counts as false.
            Object tag = infoView.getTag(infoView.getId() + 1);
            Boolean bool = null;
            if (tag instanceof Boolean) {
                bool = (Boolean) tag;
            }
            if (bool != null) {
                z = bool.booleanValue();
            } else {
                z = false;
            }
            RedWithdrawItemDelegate.onItemClick(this.$owner, this.$item, z);
        }
    }
}
