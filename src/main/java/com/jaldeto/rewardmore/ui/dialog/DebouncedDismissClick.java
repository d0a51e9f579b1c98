/*
 * Click listener that closes a SettingsDialog. Repeat taps on the same view that come within
 * intervalMs of the last accepted tap are dropped.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.ViewUtilsKt;

public final class DebouncedDismissClick implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final View targetView;
    public final long intervalMs;
    public final SettingsDialog dialog;

    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3151, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }

        long now = System.currentTimeMillis();
        final long last = ViewUtilsKt.getLongTag(targetView);
        // The last accepted time is kept in the view's tag. With a 300 ms interval, a tap at 1200
        // after one at 1000 gives 200, which is not over 300, so it is ignored; a tap at 1350
        // gives 350 and passes.
        final boolean available = now - last > intervalMs;
        // Checkable views skip the interval check and are always handled.
        if (available || targetView instanceof Checkable) {
            ViewUtilsKt.setLongTag(targetView, now);
            // The target must be an ImageView, or this cast throws before dismiss runs.
            ImageView clickedImage = (ImageView) targetView;
            this.dialog.dismiss();
        }
    }

    public DebouncedDismissClick(View view, long intervalMs, SettingsDialog dialog) {
        this.targetView = view;
        this.intervalMs = intervalMs;
        this.dialog = dialog;
    }
}
