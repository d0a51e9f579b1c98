/*
 * Debounced click listener that shows a new RedeemDialog as a child of the SettingsDialog through
 * its child FragmentManager. Taps within intervalMs of the last accepted one are dropped unless
 * the view is Checkable.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.BaseBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringDecoder;
import app.core.ViewUtilsKt;

public final class DebouncedShowPickerDialogClick implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final View targetView;
    public final long intervalMs;
    public final SettingsDialog dialog;

    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3146, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        long now = System.currentTimeMillis();
        final long last = ViewUtilsKt.getLongTag(targetView);
        final boolean available = now - last > intervalMs;
        if (available || targetView instanceof Checkable) {
            ViewUtilsKt.setLongTag(targetView, now);
            // The target must be a TextView, or this cast throws.
            TextView clickedText = (TextView) targetView;
            BaseBindingDialogFragment shownDialog = RedeemDialog.Companion.newInstance();
            // This throws IllegalStateException if the settings dialog is not attached to a host.
            FragmentManager fragmentManager = dialog.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode("", ""));
            // The tag is the current time in milliseconds, so each accepted tap shows under its
            // own tag unless two fall in the same millisecond.
            shownDialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }

    public DebouncedShowPickerDialogClick(View view, long intervalMs, SettingsDialog dialog) {
        this.targetView = view;
        this.intervalMs = intervalMs;
        this.dialog = dialog;
    }
}
