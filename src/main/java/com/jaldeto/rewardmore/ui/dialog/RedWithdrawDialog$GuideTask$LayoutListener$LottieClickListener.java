/*
 * Handles taps on the guide overlay's animation. After a throttle check, it dismisses the guide
 * through the Event stored in RedWithdrawDialog.callback, sends one analytics event and replays
 * the tap on the highlighted item's icon. The icon first gets the dialog's show flag as a tag, so
 * it is in place when performClick runs the icon's click handling.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.Analytics;
import app.core.ViewUtilsKt;
import app.core.Event;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import app.core.StringDecoder;

/**
 * 引导层动画点击：关闭引导、上报并转发点击到对应条目
 */
public final class RedWithdrawDialog$GuideTask$LayoutListener$LottieClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final long interval;
    public final RedWithdrawDialog dialog;
    public final View iconView;

    @Override
    public final void onClick(View it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3096, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Uses the same throttle as the dialog's other listeners: a tap passes after more than
        // interval ms since the last accepted tap, or for a Checkable view.
        if (currentTime - ViewUtilsKt.getLongTag(this.view) > interval || (this.view instanceof Checkable)) {
            ViewUtilsKt.setLongTag(this.view, currentTime);
            LottieAnimationView lottieView = (LottieAnimationView) this.view;
            // callback is null until startItemAnimation has built the guide. In that case no
            // dismiss happens, but the report and the forwarded click still run.
            if (RedWithdrawDialog.getCallback(this.dialog) != null) {
                Event qq1 = RedWithdrawDialog.getCallback(this.dialog);
                if (qq1 != null) {
                    qq1.dismiss();
                }
            }
            Analytics.reportMapEvent(StringDecoder.formatNumber("", ""), StringDecoder.formatNumber("", ""),
                    MapsKt.mapOf(TuplesKt.to(StringDecoder.formatNumber("", ""),
                            StringDecoder.formatNumber("", ""))));
            View icon = this.iconView;
            // The tag key is the icon's id plus one. The tag is set before performClick, so the
            // flag is already present when the icon's click listener runs.
            icon.setTag(icon.getId() + 1, Boolean.valueOf(RedWithdrawDialog.readShowFlag(this.dialog)));
            // Forwards the tap, so tapping the animation acts like tapping the item's icon.
            this.iconView.performClick();
        }
    }

    public RedWithdrawDialog$GuideTask$LayoutListener$LottieClickListener(View view, long interval,
            RedWithdrawDialog dialog, View iconView) {
        this.view = view;
        this.interval = interval;
        this.dialog = dialog;
        this.iconView = iconView;
    }
}
