/*
 * Debounced click listener that shows a new RewardProgressDialog as a child of the SettingsDialog.
 * It gives that dialog a DismissCallback, so invoking the callback closes the settings dialog.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.CheckableView;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringDecoder;
import app.core.ViewUtilsKt;

public final class DebouncedShowSelectDialogClick implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final View targetView;
    public final long intervalMs;
    public final SettingsDialog dialog;

    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3150, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }

        long now = System.currentTimeMillis();
        final long last = ViewUtilsKt.getLongTag(targetView);
        final boolean available = now - last > this.intervalMs;
        if (available || this.targetView instanceof Checkable) {
            ViewUtilsKt.setLongTag(this.targetView, now);
            // The target must be a CheckableView, or this cast throws.
            CheckableView clickedView = (CheckableView) this.targetView;
            RewardProgressDialog progressDialog = RewardProgressDialog.Companion.create();
            // Each progress dialog gets its own DismissCallback bound to this listener's
            // SettingsDialog.
            progressDialog.setDismissCallback(new DismissCallback(this.dialog));
            FragmentManager fragmentManager = this.dialog.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode("", ""));
            // The tag is the current time in milliseconds, so dialogs shown in different
            // milliseconds get different tags.
            progressDialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }

    public DebouncedShowSelectDialogClick(View view, long intervalMs, SettingsDialog dialog) {
        this.targetView = view;
        this.intervalMs = intervalMs;
        this.dialog = dialog;
    }
}
