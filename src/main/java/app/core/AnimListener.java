/*
 * Hides a RewardView once an animation finishes; the start and repeat callbacks only check that
 * the animation argument is non-null. Each callback first asks PatchProxy whether the call is
 * handled there, and runs its own body only when isSupported is false.
 */
package app.core;

import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;

public final class AnimListener implements Animation.AnimationListener {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * The whole RewardView is hidden at the end, not just the view that ran the animation, so any
    * coin text, icon or Lottie view still showing disappears with it.
    */
   public final RewardView view;

   public AnimListener(RewardView view) {
      this.view = view;
   }

   @Override
   public void onAnimationStart(Animation animation) {
      Object[] args = new Object[]{animation};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{Animation.class};
      if (!PatchProxy.proxy(args, this, redirect, false, 4071, paramTypes, void.class).isSupported) {
         Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
      }
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      Object[] args = new Object[]{animation};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{Animation.class};
      if (!PatchProxy.proxy(args, this, redirect, false, 4072, paramTypes, void.class).isSupported) {
         Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
         ViewUtilsKt.hide(this.view);
      }
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
      Object[] args = new Object[]{animation};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{Animation.class};
      if (!PatchProxy.proxy(args, this, redirect, false, 4073, paramTypes, void.class).isSupported) {
         Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
      }
   }
}
