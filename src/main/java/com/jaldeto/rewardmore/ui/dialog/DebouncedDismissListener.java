/*
 * Handles a click on the dismiss button with the same debounce as the confirm listener. An
 * accepted click stamps its time on the view and closes the dialog without running any callback.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.ViewUtilsKt;

public final class DebouncedDismissListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final long intervalMillis;
    public final ConfirmDialog dialog;

    /**
     * The interval is in milliseconds, and the view is the one whose tag stores the last accepted
     * click time.
     */
    public DebouncedDismissListener(View view, long interval, ConfirmDialog confirmDialog) {
        this.view = view;
        this.intervalMillis = interval;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3112, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        // Ignore repeated clicks that arrive within the interval since the last accepted one.
        if (now - ViewUtilsKt.getLongTag(this.view) > this.intervalMillis || (this.view instanceof Checkable)) {
            // The time is stamped before dismissing; with an interval of 300, a second tap 200 ms
            // after an accepted one is ignored.
            ViewUtilsKt.setLongTag(this.view, now);
            ImageView imageView = (ImageView) this.view;
            // Dismissing here never calls onConfirm, so the caller's action does not run.
            this.dialog.dismiss();
        }
    }
}
