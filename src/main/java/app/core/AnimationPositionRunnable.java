/*
 * Positions two overlay views from on-screen coordinates, then starts a Lottie animation. run
 * reads the container's screen location to pin the indicator to the container's bottom-right
 * corner. It then reads the anchor's location to place the animation to the left of the anchor's
 * vertical middle. Only after both placements does it make the animation visible and play it.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AnimationPositionRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ConstraintLayout container;

    public final ImageView indicatorView;

    public final ImageView anchorView;

    public final LottieAnimationView animationView;

    public AnimationPositionRunnable(ConstraintLayout constraintLayout, ImageView imageView, ImageView anchorImageView, LottieAnimationView lottieAnimationView) {
        this.container = constraintLayout;
        this.indicatorView = imageView;
        this.anchorView = anchorImageView;
        this.animationView = lottieAnimationView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When PatchProxy reports this call as supported, run returns without moving or playing
        // anything.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int[] location = new int[2];
        this.container.getLocationOnScreen(location);
        // Align the indicator with the bottom-right corner of the container
        this.indicatorView.setY((location[1] + this.container.getHeight()) - AppUtils.getDimensionPixelOffset(R.dimen.ce));
        // Example: a container at screen x 0 with width 1080 and an indicator of width 120 gives x
        // 960, so the indicator's right edge meets the container's right edge.
        this.indicatorView.setX((location[0] + this.container.getWidth()) - this.indicatorView.getWidth());
        int[] anchorLocation = new int[2];
        this.anchorView.getLocationOnScreen(anchorLocation);
        // Example: an anchor top of 1000 and height 64 give a middle of 1032, from which the
        // dimension offset is subtracted.
        this.animationView.setY((anchorLocation[1] + (this.anchorView.getHeight() / 2.0f)) - AppUtils.getDimensionPixelOffset(R.dimen.e));
        // Shifts left by five eighths of the anchor width: an anchor at x 400 with width 80 gives
        // 400 - 50 = 350.
        this.animationView.setX(anchorLocation[0] - ((this.anchorView.getWidth() * 5) / 8.0f));
        // The animation is made visible only after x and y are set, so it never appears at its
        // previous position.
        this.animationView.setVisibility(View.VISIBLE);
        this.animationView.playAnimation();
    }
}
