/*
 * Keeps a ValueAnimator in step with a lifecycle owner. The animator pauses on pause and resumes
 * on resume. On destroy it is cancelled, and the observer removes itself so the owner's lifecycle
 * no longer refers to it.
 */
package com.jaldeto.rewardmore.common.core.ext;

import android.animation.ValueAnimator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import app.core.StringDecoder;

public final class AnimatorLCO implements DefaultLifecycleObserver {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This must be set before the observer is registered, because every callback uses it without a
     * null check.
     */
    public ValueAnimator animator;

    @Override
    public void onResume(LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 1754,
                new Class[]{LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        // Kotlin-style null check: a null owner throws here, before the animator is touched.
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        DefaultLifecycleObserver.super.onResume(owner);
        this.animator.resume();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 1755,
                new Class[]{LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        this.animator.pause();
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 1756,
                new Class[]{LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        // Cancel first so no further updates run, then unregister so the destroyed owner drops its
        // reference to this observer and the animator it holds.
        this.animator.cancel();
        owner.getLifecycle().removeObserver(this);
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
