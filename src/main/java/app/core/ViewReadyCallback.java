/*
 * ViewBinder that runs once the inflated overlay view is ready. It finds the overlay's Lottie
 * animation view (id k9) and badge image (id kb), then posts a LottieAlignTask on the Lottie view.
 * That task aligns the badge to this callback's ConstraintLayout and the animation to its
 * ImageView.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ViewReadyCallback implements ViewBinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout layout;
    public final ImageView imageView;

    public ViewReadyCallback(ConstraintLayout layout, ImageView imageView) {
        super();
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public final void onViewReady(View view, Event unused) {
        if (PatchProxy.proxy(new Object[]{view, unused}, this, changeQuickRedirect, false, 3416,
                new Class[]{View.class, Event.class}, void.class).isSupported) {
            return;
        }
        LottieAnimationView lottieView = (LottieAnimationView) view.findViewById(R.id.k9);
        ImageView badgeImage = (ImageView) view.findViewById(R.id.kb);
        // Posting defers the alignment to a later main-thread message instead of running it inside
        // onViewReady, so sizes and screen positions are read at that later point.
        lottieView.post(new LottieAlignTask(layout, badgeImage, imageView, lottieView));
    }
}
