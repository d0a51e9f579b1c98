/*
 * Keeps a LottieAnimationView's animation in step with a lifecycle owner. It pauses the animation
 * on pause and resumes it on resume. On destroy it cancels the animation and unregisters this
 * observer so the owner stops holding it.
 */
package com.jaldeto.rewardmore.common.core.ext;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import app.core.StringDecoder;

public final class LottieAnimationViewLCO implements DefaultLifecycleObserver {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This must be set before registration, because each callback calls it directly without a null
     * check.
     */
    public LottieAnimationView lottieView;

    @Override
    public void onResume(LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 1895,
                new Class[]{LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        // A null owner throws here, so the view is never touched for a null owner.
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        DefaultLifecycleObserver.super.onResume(owner);
        this.lottieView.resumeAnimation();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 1896,
                new Class[]{LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        this.lottieView.pauseAnimation();
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 1897,
                new Class[]{LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        // The order is cancel, then removeObserver, so no lifecycle event can reach this observer
        // after the animation has been cancelled.
        this.lottieView.cancelAnimation();
        owner.getLifecycle().removeObserver(this);
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
