/*
 * Places the guide overlay's arrow, Lottie animation and tip text around the highlighted withdraw
 * item and its icon, using the screen positions captured by startItemAnimation. LayoutListener
 * posts it on the animation view, so the overlay views' sizes are read on a later main-thread
 * pass. It also makes the animation visible and starts it.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.AppUtils;
import app.core.CachedScreenUtils;

/**
 * 引导层内箭头、动画与提示文字的定位
 */
public final class RedWithdrawDialog$GuideTask$LayoutListener$PositionTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RedWithdrawDialog dialog;
    public final ImageView arrowView;
    /**
     * Holds the item's screen x and y from getLocationOnScreen; iconLocation has the same form for
     * the icon.
     */
    public final int[] itemLocation;
    public final View itemView;
    public final LottieAnimationView lottieView;
    public final int[] iconLocation;
    public final View iconView;
    public final TextView tipView;

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3094, new Class[0],
                void.class).isSupported) {
            return;
        }
        // The status bar height is added to every y position, and is 0 when the fragment has no
        // activity.
        int y;
        if (this.dialog.getActivity() != null) {
            y = CachedScreenUtils.getStatusBarHeight(this.dialog.getActivity());
        } else {
            y = 0;
        }
        View arrow = this.arrowView;
        // The arrow's bottom sits on the item's top edge. With item top 500, arrow height 48 and
        // status bar 60, y = 500 - 48 + 60 = 512.
        arrow.setY(this.itemLocation[1] - arrow.getHeight() + y);
        // The arrow is right-aligned with the item. With item x 40, width 600 and arrow width 48,
        // x = 40 + 552 = 592.
        this.arrowView.setX(this.itemLocation[0] + (this.itemView.getWidth() - this.arrowView.getWidth()));
        // The animation's top starts at the icon's vertical middle, raised by the R.dimen.e
        // offset.
        this.lottieView.setY(this.iconLocation[1] + y + this.iconView.getHeight() / 2.0F
                - AppUtils.getDimensionPixelOffset(R.dimen.e));
        // The animation's left edge is at the icon's horizontal centre; the times-one factor
        // changes nothing.
        this.lottieView.setX(this.iconLocation[0] + this.iconView.getWidth() * 1 / 2.0F);
        this.lottieView.setVisibility(View.VISIBLE);
        this.lottieView.playAnimation();
        // The tip text goes below the item's bottom edge, plus the R.dimen.ih gap.
        this.tipView.setY(this.itemLocation[1] + this.itemView.getHeight() + y
                + AppUtils.getDimensionPixelOffset(R.dimen.ih));
    }

    public RedWithdrawDialog$GuideTask$LayoutListener$PositionTask(RedWithdrawDialog dialog, ImageView arrowView,
            int[] itemLocation, View itemView, LottieAnimationView lottieView, int[] iconLocation, View iconView,
            TextView tipView) {
        this.dialog = dialog;
        this.arrowView = arrowView;
        this.itemLocation = itemLocation;
        this.itemView = itemView;
        this.lottieView = lottieView;
        this.iconLocation = iconLocation;
        this.iconView = iconView;
        this.tipView = tipView;
    }
}
