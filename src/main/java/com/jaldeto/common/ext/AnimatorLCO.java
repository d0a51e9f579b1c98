/*
 * Ties a ValueAnimator to an owner's lifecycle. The animator pauses on onPause and resumes on
 * onResume; on onDestroy it is cancelled and the observer unregisters itself from the owner. Each
 * callback first offers the call to PatchProxy, and when the result reports isSupported the
 * callback returns without touching the animator.
 */
package com.jaldeto.common.ext;

import android.animation.ValueAnimator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorLCO implements DefaultLifecycleObserver {
  // Robust patch hook.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Must be assigned before any lifecycle callback arrives, because every callback dereferences it
   * without a null check.
   */
  public ValueAnimator animator;

  @Override
  public void onDestroy(LifecycleOwner owner) {
    if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 459, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported)
      return;
    // Fails fast on a null owner before the animator or the lifecycle is used.
    Intrinsics.checkNotNull(owner, "owner");
    animator.cancel();
    // Detaching here stops the lifecycle from holding this observer, and the animator it
    // references, after destruction.
    owner.getLifecycle().removeObserver(this);
    DefaultLifecycleObserver.super.onDestroy(owner);
  }

  @Override
  public void onPause(LifecycleOwner owner) {
    if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 458, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported)
      return;
    Intrinsics.checkNotNull(owner, "owner");
    animator.pause();
    DefaultLifecycleObserver.super.onPause(owner);
  }

  @Override
  public void onResume(LifecycleOwner owner) {
    if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 457, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported)
      return;
    Intrinsics.checkNotNull(owner, "owner");
    DefaultLifecycleObserver.super.onResume(owner);
    // Runs after the default onResume, the reverse of onPause, which pauses the animator before
    // calling its default.
    animator.resume();
  }
}
