/*
 * Runnable that plays the R.raw.f sound once per run, creating a new SoundPlayer on the app
 * instance each time. INSTANCE is the single shared object, which RewardView posts with a 500 ms
 * delay.
 */
package app.core;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SoundPlayTask implements Runnable {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final SoundPlayTask INSTANCE = new SoundPlayTask();

   @Override
   public final void run() {
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4074, new Class[0], Void.TYPE).isSupported) {
         (new SoundPlayer(IdiomApp.getInstance())).play(R.raw.f);
      }
   }
}
