/*
 * Stops the dialog from being cancelled while the withdraw guide overlay is showing, and allows
 * cancelling again when the overlay ends. RedWithdrawDialog.startItemAnimation registers it on the
 * guide builder. It reaches the platform Dialog through the fragment's getDialog.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import app.core.Event;
import app.core.GuideOverlayListener;
import app.core.StringDecoder;

/**
 * 引导显示时禁止取消弹窗，引导移除后恢复
 */
public final class RedWithdrawDialog$GuideTask$GuideChangeListener implements GuideOverlayListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RedWithdrawDialog dialog;

    public RedWithdrawDialog$GuideTask$GuideChangeListener(RedWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(Event qq1) {
        if (PatchProxy.proxy(new Object[]{qq1}, this, changeQuickRedirect, false, 3097,
                new Class[]{Event.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(qq1, StringDecoder.formatNumber("", ""));
        // getDialog is null when the fragment currently has no dialog, and then nothing changes.
        Dialog dialog = this.dialog.getDialog();
        if (dialog != null) {
            // While the guide is up, the dialog cannot be cancelled and any cancel listener is
            // cleared.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
    }

    @Override
    public void onEnd(Event qq1) {
        if (PatchProxy.proxy(new Object[]{qq1}, this, changeQuickRedirect, false, 3098,
                new Class[]{Event.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(qq1, StringDecoder.formatNumber("", ""));
        Dialog dialog = this.dialog.getDialog();
        if (dialog != null) {
            // Cancelling works again, but the cancel listener stays null.
            dialog.setCancelable(true);
            dialog.setOnCancelListener(null);
        }
    }
}
