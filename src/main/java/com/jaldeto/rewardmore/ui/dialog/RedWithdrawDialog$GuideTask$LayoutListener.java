/*
 * Sets up the guide overlay when its content view is ready. It finds the animation, arrow and tip
 * views, gives the tip an underlined label, gives both the tip and the animation click handlers,
 * and then posts PositionTask to place them. startItemAnimation creates it with the item view, the
 * icon view and their screen positions, and it passes these on unchanged to the animation's
 * listener and to the positioning task.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import app.core.Event;
import app.core.StringDecoder;
import app.core.ViewBinder;

/**
 * 引导层布局加载后绑定其中的视图
 */
public final class RedWithdrawDialog$GuideTask$LayoutListener implements ViewBinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RedWithdrawDialog dialog;
    public final View iconView;
    public final int[] itemLocation;
    public final View itemView;
    public final int[] iconLocation;

    @Override
    public final void onViewReady(View contentView, Event listener) {
        if (PatchProxy.proxy(new Object[]{contentView, listener}, this, changeQuickRedirect, false, 3093,
                new Class[]{View.class, Event.class}, void.class).isSupported) {
            return;
        }
        // A null content view throws here, before any view lookup.
        Intrinsics.checkNotNullParameter(contentView, StringDecoder.formatNumber("", ""));
        LottieAnimationView lottieView = (LottieAnimationView) contentView.findViewById(R.id.k9);
        ImageView arrowView = (ImageView) contentView.findViewById(R.id.kb);
        TextView tipView = (TextView) contentView.findViewById(R.id.a01);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        UnderlineSpan span = new UnderlineSpan();
        // The builder is empty, so the span runs from 0 to the end of the appended label.
        int start = builder.length();
        builder.append(StringDecoder.formatNumber("", ""));
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, and the whole label is underlined.
        builder.setSpan(span, start, builder.length(), 17);
        tipView.setText(new SpannedString(builder));
        // Both listeners use a 300 ms throttle, the same as the dialog's own buttons.
        tipView.setOnClickListener(new RedWithdrawDialog$GuideTask$LayoutListener$TipClickListener(tipView, 300L,
                listener));
        RedWithdrawDialog redWithdrawDialog = this.dialog;
        View icon = this.iconView;
        // The animation's listener gets the dialog and the icon rather than the overlay Event,
        // because it dismisses through dialog.callback and then clicks the icon.
        lottieView.setOnClickListener(new RedWithdrawDialog$GuideTask$LayoutListener$LottieClickListener(lottieView,
                300L, redWithdrawDialog, icon));
        // The task is posted on the animation view, so positioning runs on a later main-thread
        // pass, after the overlay views have sizes.
        lottieView.post(new RedWithdrawDialog$GuideTask$LayoutListener$PositionTask(this.dialog, arrowView,
                this.itemLocation, this.itemView, lottieView, this.iconLocation, this.iconView, tipView));
    }

    public RedWithdrawDialog$GuideTask$LayoutListener(RedWithdrawDialog dialog, View iconView, int[] itemLocation,
            View itemView, int[] iconLocation) {
        this.dialog = dialog;
        this.iconView = iconView;
        this.itemLocation = itemLocation;
        this.itemView = itemView;
        this.iconLocation = iconLocation;
    }
}
