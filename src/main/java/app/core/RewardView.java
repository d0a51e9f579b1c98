/*
 * Custom FrameLayout that plays a reward sequence for up to two coin amounts, a top one and a
 * bottom one. showRewards resets all parts, then for each amount above zero shows its reward
 * parts, plays its Lottie view after 400 ms and floats a coin text near an icon position after
 * 1200 ms. If either amount is positive it also posts the coin sound after 500 ms. One lazily
 * built Animation is shared by both coin texts, and its listener hides the whole view when it
 * ends. Most methods first defer to PatchProxy and run their body only when the call is not
 * supported there.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class RewardView extends FrameLayout {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Views inflated from the layout with this view as parent. It is assigned once in the
    * constructor and read by the methods and, through access$getBinding$p, by the delayed
    * runnables.
    */
   public RewardViewBinding binding;
   /**
    * Holds the shared coin animation. MoneyAnimFactory builds it on the first getMoneyAnimation
    * call, so the resource is loaded only when a coin text is first shown.
    */
   public final Lazy moneyAnimation$delegate;

   public RewardView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
      // Inflating with attachToParent true adds the layout's views as children of this
      // FrameLayout.
      RewardViewBinding inflated = RewardViewBinding.inflate(LayoutInflater.from(context), this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decode("", ""));
      this.binding = inflated;
      this.moneyAnimation$delegate = LazyKt.lazy(new MoneyAnimFactory(context, this));
      // resetViews runs last because it reads binding; the view starts with its icons, Lottie
      // views and coin texts hidden.
      this.resetViews();
   }

   private final Animation getMoneyAnimation() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4059, new Class[0], Animation.class);
      return result.isSupported ? (Animation)result.result : (Animation)this.moneyAnimation$delegate.getValue();
   }

   /**
    * Static variant for calls that leave optional arguments out, where mask marks which ones take
    * defaults. Only the hide flag has a default here, and marker is not read. Example: mask 16
    * with hide true still calls showRewards with hide false.
    */
   public static void showRewardsDefault$default(RewardView rewardView, String coinValue, String coinValueDb, int[] topIconPosition, int[] bottomIconPosition, boolean hide, int mask, Object marker) {
      Object[] args = new Object[]{rewardView, coinValue, coinValueDb, topIconPosition, bottomIconPosition, new Byte(hide ? (byte)1 : (byte)0), new Integer(mask), marker};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{RewardView.class, String.class, String.class, int[].class, int[].class, Boolean.TYPE, Integer.TYPE, Object.class};
      if (!PatchProxy.proxy(args, (Object)null, redirect, true, 4062, paramTypes, void.class).isSupported) {
         // Bit 16 of the mask means hide was left at its default value
         if ((mask & 16) != 0) {
            hide = false;
         }

         rewardView.showRewards(coinValue, coinValueDb, topIconPosition, bottomIconPosition, hide);
      }
   }

   /**
    * Returns every part that a show call turns on to its hidden state, so a new showRewards starts
    * clean. Icons, groups and Lottie views become GONE, while the coin texts become INVISIBLE.
    * rewardGroup is not touched here; it is set only by showTopReward and showBottomReward.
    */
   public final void resetViews() {
      Object[] args = new Object[0];
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[0];
      if (!PatchProxy.proxy(args, this, redirect, false, 4060, paramTypes, void.class).isSupported) {
         View bottomRewardGroup = this.binding.bottomRewardGroup;
         Intrinsics.checkNotNullExpressionValue(bottomRewardGroup, StringDecoder.decode("", ""));
         bottomRewardGroup.setVisibility(View.GONE);
         View bottomLottie = this.binding.bottomLottie;
         Intrinsics.checkNotNullExpressionValue(bottomLottie, StringDecoder.decode("", ""));
         bottomLottie.setVisibility(View.GONE);
         View topIcon = this.binding.topIcon;
         Intrinsics.checkNotNullExpressionValue(topIcon, StringDecoder.decode("", ""));
         topIcon.setVisibility(View.GONE);
         View topLottie = this.binding.topLottie;
         Intrinsics.checkNotNullExpressionValue(topLottie, StringDecoder.decode("", ""));
         topLottie.setVisibility(View.GONE);
         View bottomCoinText = this.binding.bottomCoinText;
         Intrinsics.checkNotNullExpressionValue(bottomCoinText, StringDecoder.decode("", ""));
         bottomCoinText.setVisibility(View.INVISIBLE);
         View topCoinText = this.binding.topCoinText;
         Intrinsics.checkNotNullExpressionValue(topCoinText, StringDecoder.decode("", ""));
         topCoinText.setVisibility(View.INVISIBLE);
         // Clearing the animation detaches any Animation left from an earlier run from the coin
         // texts.
         this.binding.bottomCoinText.setAnimation((Animation)null);
         this.binding.topCoinText.setAnimation((Animation)null);
      }
   }

   /**
    * Shows the top reward. When hide is false, the reward group, top icon and amount text
    * (coinValue followed by the R.string.db text) become visible; when it is true, only the reward
    * group is set to GONE. In both cases the top Lottie view is shown, loaded and later played,
    * and a coin text is scheduled.
    */
   public final void showTopReward(String coinValue, int[] topIconPosition, boolean hide) {
      Object[] args = new Object[]{coinValue, topIconPosition, new Byte(hide ? (byte)1 : (byte)0)};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{String.class, int[].class, Boolean.TYPE};
      if (!PatchProxy.proxy(args, this, redirect, false, 4065, paramTypes, void.class).isSupported) {
         Intrinsics.checkNotNullParameter(coinValue, StringDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(topIconPosition, StringDecoder.decode("", ""));
         if (hide) {
            View rewardGroup = this.binding.rewardGroup;
            Intrinsics.checkNotNullExpressionValue(rewardGroup, StringDecoder.decode("", ""));
            rewardGroup.setVisibility(View.GONE);
         } else {
            View rewardGroup = this.binding.rewardGroup;
            Intrinsics.checkNotNullExpressionValue(rewardGroup, StringDecoder.decode("", ""));
            rewardGroup.setVisibility(View.VISIBLE);
            View topIcon = this.binding.topIcon;
            Intrinsics.checkNotNullExpressionValue(topIcon, StringDecoder.decode("", ""));
            topIcon.setVisibility(View.VISIBLE);
            TextView rewardText = this.binding.topRewardText;
            String text = coinValue + AppUtils.getString(R.string.db);
            Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
            rewardText.setText(text);
         }

         // These steps run whatever hide is, so the Lottie animation and the later coin text still
         // appear when the reward group is hidden.
         View topLottie = this.binding.topLottie;
         Intrinsics.checkNotNullExpressionValue(topLottie, StringDecoder.decode("", ""));
         topLottie.setVisibility(View.VISIBLE);
         LottieAnimationView lottieView = this.binding.topLottie;
         Intrinsics.checkNotNullExpressionValue(lottieView, StringDecoder.decode("", ""));
         ClickTags.loadLottieUrl(lottieView, StringDecoder.decode("", ""));
         // Both delays count from this call: the Lottie plays at 400 ms and the coin text starts
         // at 1200 ms, about 800 ms later.
         this.binding.topRewardText.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
               if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4078, new Class[0], void.class).isSupported) {
                  RewardView.access$getBinding$p(RewardView.this).topLottie.playAnimation();
               }
            }
         }, 400L);
         View topRewardText = this.binding.topRewardText;
         Intrinsics.checkNotNullExpressionValue(topRewardText, StringDecoder.decode("", ""));
         topRewardText.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
               if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4077, new Class[0], void.class).isSupported) {
                  // The top reward schedules showBottomCoinText, positioned from topIconPosition;
                  // showBottomReward does the mirror step with showTopCoinText.
                  RewardView.this.showBottomCoinText(coinValue, topIconPosition);
               }
            }
         }, 1200L);
      }
   }

   /**
    * Mirror of showTopReward for the bottom amount, using bottomRewardGroup, bottomRewardText and
    * bottomLottie with the same 400 ms and 1200 ms delays.
    */
   public final void showBottomReward(String coinValueDb, int[] bottomIconPosition, boolean hide) {
      Object[] args = new Object[]{coinValueDb, bottomIconPosition, new Byte(hide ? (byte)1 : (byte)0)};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{String.class, int[].class, Boolean.TYPE};
      if (!PatchProxy.proxy(args, this, redirect, false, 4063, paramTypes, void.class).isSupported) {
         Intrinsics.checkNotNullParameter(coinValueDb, StringDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(bottomIconPosition, StringDecoder.decode("", ""));
         if (hide) {
            View rewardGroup = this.binding.rewardGroup;
            Intrinsics.checkNotNullExpressionValue(rewardGroup, StringDecoder.decode("", ""));
            rewardGroup.setVisibility(View.GONE);
         } else {
            View rewardGroup = this.binding.rewardGroup;
            Intrinsics.checkNotNullExpressionValue(rewardGroup, StringDecoder.decode("", ""));
            rewardGroup.setVisibility(View.VISIBLE);
            View icon = this.binding.bottomRewardGroup;
            Intrinsics.checkNotNullExpressionValue(icon, StringDecoder.decode("", ""));
            icon.setVisibility(View.VISIBLE);
            TextView rewardText = this.binding.bottomRewardText;
            String text = coinValueDb + AppUtils.getString(R.string.db);
            Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
            rewardText.setText(text);
         }

         View bottomLottie = this.binding.bottomLottie;
         Intrinsics.checkNotNullExpressionValue(bottomLottie, StringDecoder.decode("", ""));
         bottomLottie.setVisibility(View.VISIBLE);
         LottieAnimationView lottieView = this.binding.bottomLottie;
         Intrinsics.checkNotNullExpressionValue(lottieView, StringDecoder.decode("", ""));
         ClickTags.loadLottieUrl(lottieView, StringDecoder.decode("", ""));
         this.binding.bottomRewardText.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
               if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4076, new Class[0], void.class).isSupported) {
                  RewardView.access$getBinding$p(RewardView.this).bottomLottie.playAnimation();
               }
            }
         }, 400L);
         View bottomRewardText = this.binding.bottomRewardText;
         Intrinsics.checkNotNullExpressionValue(bottomRewardText, StringDecoder.decode("", ""));
         bottomRewardText.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
               if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4075, new Class[0], void.class).isSupported) {
                  RewardView.this.showTopCoinText(coinValueDb, bottomIconPosition);
               }
            }
         }, 1200L);
      }
   }

   /**
    * Places topCoinText at an offset from an icon position, sets its text and starts the shared
    * coin animation on it. topIconPosition must hold at least two values, x at index 0 and y at
    * index 1, or indexing throws. Example: position {100, 300}, with dpToPx returning 40 for 20 dp
    * and 20 for 10 dp, puts the text at x 140, y 320.
    */
   public final void showTopCoinText(String coinValue, int[] topIconPosition) {
      Object[] args = new Object[]{coinValue, topIconPosition};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{String.class, int[].class};
      if (!PatchProxy.proxy(args, this, redirect, false, 4067, paramTypes, void.class).isSupported) {
         Intrinsics.checkNotNullParameter(coinValue, StringDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(topIconPosition, StringDecoder.decode("", ""));
         this.binding.topCoinText.setX((float)topIconPosition[0] + ScreenUtils.dpToPx(this.getContext(), 20.0F));
         this.binding.topCoinText.setY((float)topIconPosition[1] + ScreenUtils.dpToPx(this.getContext(), 10.0F));
         TextView coinTextView = this.binding.topCoinText;
         String text = StringDecoder.decode("", "") + coinValue + StringDecoder.decode("", "");
         Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
         coinTextView.setText(text);
         TextView topCoinText = this.binding.topCoinText;
         Intrinsics.checkNotNullExpressionValue(topCoinText, StringDecoder.decode("", ""));
         // The text is made visible before the animation starts; when the animation ends,
         // AnimListener hides the whole RewardView.
         ViewUtilsKt.show(topCoinText);
         this.binding.topCoinText.startAnimation(this.getMoneyAnimation());
      }
   }

   /**
    * Same steps as showTopCoinText, applied to bottomCoinText with the same 20 dp and 10 dp
    * offsets.
    */
   public final void showBottomCoinText(String coinValue, int[] bottomIconPosition) {
      Object[] args = new Object[]{coinValue, bottomIconPosition};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{String.class, int[].class};
      if (!PatchProxy.proxy(args, this, redirect, false, 4068, paramTypes, void.class).isSupported) {
         Intrinsics.checkNotNullParameter(coinValue, StringDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(bottomIconPosition, StringDecoder.decode("", ""));
         this.binding.bottomCoinText.setX((float)bottomIconPosition[0] + ScreenUtils.dpToPx(this.getContext(), 20.0F));
         this.binding.bottomCoinText.setY((float)bottomIconPosition[1] + ScreenUtils.dpToPx(this.getContext(), 10.0F));
         TextView coinTextView = this.binding.bottomCoinText;
         String text = StringDecoder.decode("", "") + coinValue + StringDecoder.decode("", "");
         Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
         coinTextView.setText(text);
         TextView bottomCoinText = this.binding.bottomCoinText;
         Intrinsics.checkNotNullExpressionValue(bottomCoinText, StringDecoder.decode("", ""));
         ViewUtilsKt.show(bottomCoinText);
         // This is the same Animation instance that topCoinText uses, since the lazy delegate
         // builds it only once.
         this.binding.bottomCoinText.startAnimation(this.getMoneyAnimation());
      }
   }

   /**
    * Entry point for a reward display. Both values must parse as doubles, or Double.parseDouble
    * throws NumberFormatException after resetViews has already run. Example: topValue "2.5" and
    * bottomValue "0" show only the top reward and still play the sound, while "0" and "-1" reset
    * the view and show nothing.
    */
   public final void showRewards(String topValue, String bottomValue, int[] topIconPosition, int[] bottomIconPosition, boolean hide) {
      Object[] args = new Object[]{topValue, bottomValue, topIconPosition, bottomIconPosition, new Byte(hide ? (byte)1 : (byte)0)};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] paramTypes = new Class[]{String.class, String.class, int[].class, int[].class, Boolean.TYPE};
      if (!PatchProxy.proxy(args, this, redirect, false, 4061, paramTypes, void.class).isSupported) {
         Intrinsics.checkNotNullParameter(topValue, StringDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(bottomValue, StringDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(topIconPosition, StringDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(bottomIconPosition, StringDecoder.decode("", ""));
         // Reset comes first so parts left visible by an earlier call do not mix with this one.
         this.resetViews();
         if (Double.parseDouble(topValue) > (double)0.0F) {
            this.showTopReward(topValue, topIconPosition, hide);
         }

         if (Double.parseDouble(bottomValue) > (double)0.0F) {
            this.showBottomReward(bottomValue, bottomIconPosition, hide);
         }

         // The coin sound plays once if either amount is positive
         if (Double.parseDouble(topValue) > (double)0.0F || Double.parseDouble(bottomValue) > (double)0.0F) {
            // The sound is posted on topIcon's queue 500 ms after this call, apart from the reward
            // delays.
            this.binding.topIcon.postDelayed((Runnable)SoundPlayTask.INSTANCE, 500L);
         }
      }
   }

   /**
    * Static accessor that the anonymous runnables use to reach binding from the outer instance.
    */
   public static final RewardViewBinding access$getBinding$p(RewardView rewardView) {
      return rewardView.binding;
   }
}
