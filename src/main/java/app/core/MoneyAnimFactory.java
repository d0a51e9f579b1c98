/*
 * Builds the coin-text animation for one RewardView and is handed to Kotlin's lazy, which calls
 * invoke to produce the value. invoke returns PatchProxy's result when the call is supported
 * there. Otherwise createAnimation loads the animation resource and attaches an AnimListener, so
 * the RewardView hides when the animation ends.
 */
package app.core;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoneyAnimFactory extends Lambda implements Function0 {
   public static ChangeQuickRedirect changeQuickRedirect;
   public final Context context;
   public final RewardView rewardView;

   public MoneyAnimFactory(Context context, RewardView rewardView) {
      super(0);
      this.context = context;
      this.rewardView = rewardView;
   }

   public final Animation createAnimation() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4069, new Class[0], Animation.class);
      if (result.isSupported) {
         return (Animation)result.result;
      } else {
         Animation animation = AnimationUtils.loadAnimation(this.context, com.hx.question.xgw.R.anim.ac);
         RewardView target = this.rewardView;
         // The listener is bound to the RewardView itself, not to the text view that will run the
         // animation.
         animation.setAnimationListener(new AnimListener(target));
         return animation;
      }
   }

   @Override
   public Object invoke() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4070, new Class[0], Object.class);
      return result.isSupported ? result.result : this.createAnimation();
   }
}
