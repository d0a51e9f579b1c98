/*
 * Reacts to a view becoming ready by finding a Lottie animation view and an image view inside it.
 * It then posts an AnimationPositionRunnable on the animation view, which places both views
 * against the stored container and anchor and starts playback.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;

public final class LottieBinder implements ViewBinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ConstraintLayout container;

    public final ImageView anchorView;

    public LottieBinder(ConstraintLayout constraintLayout, ImageView imageView) {
        this.container = constraintLayout;
        this.anchorView = imageView;
    }

    @Override
    public final void onViewReady(View view, Event event) {
        if (PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 3600, new Class[]{View.class, Event.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        // The ready view must contain both ids; if k9 is missing, the post call below throws
        // NullPointerException.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.k9);
        ImageView imageView = (ImageView) view.findViewById(R.id.kb);
        // Posting defers the placement until the message queue reaches it, so screen locations and
        // sizes are read after this callback rather than during it.
        lottieAnimationView.post(new AnimationPositionRunnable(this.container, imageView, this.anchorView, lottieAnimationView));
    }
}
