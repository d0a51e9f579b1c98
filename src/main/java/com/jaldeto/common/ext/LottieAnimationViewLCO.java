/*
 * Mirrors a LottieAnimationView's playback to an owner's lifecycle: pauseAnimation on onPause,
 * resumeAnimation on onResume, and on onDestroy cancelAnimation followed by removal of this
 * observer from the owner's lifecycle. Every callback first routes through PatchProxy with
 * changeQuickRedirect and skips its own body when the proxy result reports isSupported.
 */
package com.jaldeto.common.ext;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class LottieAnimationViewLCO implements DefaultLifecycleObserver {
  // Robust patch hook.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The view being controlled; it must be set before the owner dispatches any of these callbacks,
   * since none of them checks it for null.
   */
  public LottieAnimationView animationView;

  @Override
  public void onDestroy(LifecycleOwner owner) {
    if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 639, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported)
      return;
    Intrinsics.checkNotNull(owner, "owner");
    animationView.cancelAnimation();
    // Removing the observer ends further callbacks to this instance, so the cancelled view is not
    // paused or resumed again through it.
    owner.getLifecycle().removeObserver(this);
    DefaultLifecycleObserver.super.onDestroy(owner);
  }

  @Override
  public void onPause(LifecycleOwner owner) {
    if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 638, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported)
      return;
    Intrinsics.checkNotNull(owner, "owner");
    animationView.pauseAnimation();
    DefaultLifecycleObserver.super.onPause(owner);
  }

  @Override
  public void onResume(LifecycleOwner owner) {
    if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 637, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported)
      return;
    Intrinsics.checkNotNull(owner, "owner");
    DefaultLifecycleObserver.super.onResume(owner);
    // The animation resumes only after the default onResume has run.
    animationView.resumeAnimation();
  }
}
