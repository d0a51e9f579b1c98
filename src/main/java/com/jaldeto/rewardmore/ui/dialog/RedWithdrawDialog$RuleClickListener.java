/*
 * Handles clicks on the underlined rule text. After a 300 ms throttle, it creates the rule dialog
 * from RuleDialog.INSTANCE and shows it on RedWithdrawDialog's child fragment manager. The time of
 * the last accepted tap is kept as a long tag on the view, so the gap is enforced per view.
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
import app.core.ViewUtilsKt;
import app.core.StringDecoder;

/**
 * 奖励提现弹窗 点击下划线文字，打开规则弹窗
 */
public final class RedWithdrawDialog$RuleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final long interval;
    public final RedWithdrawDialog dialog;

    @Override
    public final void onClick(View it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3083, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // A tap passes after more than interval ms since the last accepted tap, and always for a
        // Checkable view. For example, with interval 300 and a last tap at 2000, a tap at 2200 is
        // ignored.
        if (currentTime - ViewUtilsKt.getLongTag(this.view) > interval || (this.view instanceof Checkable)) {
            ViewUtilsKt.setLongTag(this.view, currentTime);
            TextView textView = (TextView) this.view;
            BaseBindingDialogFragment ruleDialog = RuleDialog.INSTANCE.create();
            FragmentManager childFragmentManager = this.dialog.getChildFragmentManager();
            // Throws if the child fragment manager is null, before anything is shown.
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.formatNumber("", ""));
            // Using the time in milliseconds as the tag gives each show its own tag.
            ruleDialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }

    public RedWithdrawDialog$RuleClickListener(View view, long interval, RedWithdrawDialog dialog) {
        this.view = view;
        this.interval = interval;
        this.dialog = dialog;
    }
}
