/*
 * Handles clicks on RedWithdrawDialog's toggle view by opening the intro dialog as a child of the
 * withdraw dialog. It uses the same 300 ms throttle as the other buttons, and the time of the last
 * accepted click lives in a long tag on the view.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.BaseBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.core.ViewUtilsKt;
import app.core.StringDecoder;
import app.core.AppUtils;

/**
 * 奖励提现弹窗 防重复点击，打开说明弹窗
 */
public final class RedWithdrawDialog$IntroClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final long interval;
    public final RedWithdrawDialog dialog;

    @Override
    public final void onClick(View it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3081, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // A tap passes when more than interval ms separate it from the last accepted tap, or when
        // the view is Checkable.
        if (currentTime - ViewUtilsKt.getLongTag(this.view) > interval || (this.view instanceof Checkable)) {
            ViewUtilsKt.setLongTag(this.view, currentTime);
            TextView textView = (TextView) this.view;
            BaseBindingDialogFragment introDialog = IntroDialog.Companion.newInstance();
            // Using the child fragment manager ties the intro dialog's lifecycle to the withdraw
            // dialog.
            FragmentManager childFragmentManager = this.dialog.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.formatNumber("", ""));
            // Using the current time in ms as the tag gives each show its own tag, unless two
            // shows fall in the same millisecond.
            introDialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }

    public RedWithdrawDialog$IntroClickListener(View view, long interval, RedWithdrawDialog dialog) {
        this.view = view;
        this.interval = interval;
        this.dialog = dialog;
    }
}
