/*
 * Click handler that dismisses a WithdrawRecordsDialog, throttled by a time window. The last
 * handled click time is stored as a long tag on the watched view. onClick first defers to the
 * patch proxy, then compares the elapsed time against delayMs.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.ViewUtilsKt;

public final class DebouncedClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final long delayMs;
    public final WithdrawRecordsDialog dialog;

    public DebouncedClickListener(View view, long j, WithdrawRecordsDialog recordsDialog) {
        this.view = view;
        this.delayMs = j;
        this.dialog = recordsDialog;
    }

    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3246, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that come within delayMs of the last handled one
        if (currentTimeMillis - ViewUtilsKt.getLongTag(this.view) > this.delayMs || (this.view instanceof Checkable)) {
            // Records this click as the start of the next window.
            ViewUtilsKt.setLongTag(this.view, currentTimeMillis);
            ImageView imageView = (ImageView) this.view;
            this.dialog.dismiss();
        }
    }
}
