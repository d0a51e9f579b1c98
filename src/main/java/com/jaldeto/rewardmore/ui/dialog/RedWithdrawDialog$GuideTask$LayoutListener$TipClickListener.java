/*
 * Handles taps on the underlined tip text in the guide overlay. A throttled tap dismisses the
 * guide through the Event passed to LayoutListener.onViewReady and sends one analytics event.
 * Unlike the animation's listener, it forwards no click to the withdraw item.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.Analytics;
import app.core.ViewUtilsKt;
import app.core.Event;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import app.core.StringDecoder;

/**
 * 引导层提示文字点击：关闭引导并上报
 */
public final class RedWithdrawDialog$GuideTask$LayoutListener$TipClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final long interval;
    public final Event listener;

    @Override
    public final void onClick(View it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3095, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // A tap is accepted only after more than interval ms since the last accepted one, or for a
        // Checkable view. Otherwise nothing happens.
        if (currentTime - ViewUtilsKt.getLongTag(this.view) > interval || (this.view instanceof Checkable)) {
            ViewUtilsKt.setLongTag(this.view, currentTime);
            TextView textView = (TextView) this.view;
            Event qq1 = this.listener;
            // With a null listener the guide stays up, but the event is still reported.
            if (qq1 != null) {
                qq1.dismiss();
            }
            Analytics.reportMapEvent(StringDecoder.formatNumber("", ""), StringDecoder.formatNumber("", ""),
                    MapsKt.mapOf(TuplesKt.to(StringDecoder.formatNumber("", ""),
                            StringDecoder.formatNumber("", ""))));
        }
    }

    public RedWithdrawDialog$GuideTask$LayoutListener$TipClickListener(View view, long interval,
            Event listener) {
        this.view = view;
        this.interval = interval;
        this.listener = listener;
    }
}
