/*
 * Positions two overlay views on screen once their sizes are known. A badge image is snapped to
 * the bottom-right corner of a ConstraintLayout, and a Lottie animation is placed to the left of a
 * target image, vertically centred on it, then shown and started. ViewReadyCallback creates this
 * task and posts it to the Lottie view.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LottieAlignTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout layout;
    public final ImageView badgeImage;
    public final ImageView targetImage;
    public final LottieAnimationView lottieView;

    public LottieAlignTask(ConstraintLayout layout, ImageView badgeImage, ImageView targetImage, LottieAnimationView lottieView) {
        super();
        this.layout = layout;
        this.badgeImage = badgeImage;
        this.targetImage = targetImage;
        this.lottieView = lottieView;
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3417, new Class[0], void.class).isSupported) {
            return;
        }
        int[] layoutLocation = new int[2];
        layout.getLocationOnScreen(layoutLocation);
        // to bottom right

        badgeImage.setY((float)layoutLocation[1] + (float)layout.getHeight() - (float) AppUtils.getDimensionPixelOffset(R.dimen.ce));
        // Subtracting the badge's own width lines its right edge up with the layout's right edge.
        badgeImage.setX((float)layoutLocation[0] + (float)layout.getWidth() - (float)badgeImage.getWidth());

        int[] targetLocation = new int[2];
        targetImage.getLocationOnScreen(targetLocation);
        // left center
        lottieView.setY((float)targetLocation[1] + (float)targetImage.getHeight()/2.0F - (float) AppUtils.getDimensionPixelOffset(R.dimen.e));
        // Shifts left by five-eighths of the target width; a target at x 200 that is 80 wide puts
        // the animation at x 150.
        lottieView.setX((float)targetLocation[0] - (float) targetImage.getWidth() * 5.0F / 8.0F);
        lottieView.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
    }
}
