/*
 * Shows a reward dialog whose amount and mode come from fragment arguments that
 * Factory.newInstance writes and three lazy getters read once. onViewCreated plays an opening
 * sound, loads the Lottie animations and shows the formatted amount. After a delay it either
 * starts the success animation (bonus mode) or reveals the bonus view (auto-close mode). In bonus
 * mode the success animation hands off to the progress animation. That animation's frames swap the
 * styled message and fire one-shot sounds through shownFlags, and its end dismisses the dialog,
 * which runs onDismissCallback. Most methods first ask PatchProxy, and when it reports the call as
 * supported, its result replaces the normal body.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.TuplesKt;

/**
 * The user cannot cancel it once its view exists. In bonus mode the close button is hidden and the
 * end of the progress animation closes the dialog.
 */
public final class RewardDialog extends BaseBindingDialogFragment<RewardDialogBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built with a null constructor marker, which simply delegates to the no-argument constructor.
     */
    public static final Factory factory = new Factory(null);
    // The argument keys newInstance writes and the getters read (one hidden key each).
    public static final String ARG_REWARD = StringDecoder.decode("", "");
    public static final String ARG_BONUS = StringDecoder.decode("", "");
    public static final String ARG_AUTO_CLOSE = StringDecoder.decode("", "");

    /**
     * Supplies the bonus Lazy: a missing arguments Bundle and a missing key both give false.
     */
    final class BonusArgumentGetter extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object invoke() {
            // If PatchProxy handles the call its result is returned unchanged; otherwise the flag
            // is read through getBonusValue.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2443, new Class[0], Object.class);
            return proxy.isSupported ? proxy.result : getBonusValue();
        }

        public final Boolean getBonusValue() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2442, new Class[0], Boolean.class);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
            Bundle arguments = RewardDialog.this.getArguments();
            return arguments != null ? Boolean.valueOf(arguments.getBoolean(ARG_BONUS, false)) : false;
        }

        public BonusArgumentGetter() {
            super(0);
        }
    };

    /**
     * Read only at dismissal time in onDismiss, so it must be set before the dialog closes; null
     * means nothing extra runs.
     */
    public Function0<Unit> onDismissCallback;

    // Makes sure each sound effect is played only once per animation run.
    public final AtomicBoolean[] shownFlags = {new AtomicBoolean(false), new AtomicBoolean(false), new AtomicBoolean(false)};

    /**
     * Each Lazy reads its argument on first access and then keeps the value, so arguments changed
     * afterwards are not seen.
     */
    public final Lazy reward;
    public final Lazy bonus;
    public final Lazy autoClose;

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Puts the amount and both flags into the arguments Bundle rather than fields, where the
         * lazy getters find them. For example, newInstance(0.5, true, false) gives a bonus dialog
         * with auto-close off. The booleans reach PatchProxy as bytes 1 or 0.
         */
        public final RewardDialog newInstance(double d, boolean z, boolean z2) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Double.valueOf(d), Byte.valueOf(z ? (byte) 1 : (byte) 0), Byte.valueOf(z2 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2439, new Class[]{Double.TYPE, Boolean.TYPE, Boolean.TYPE}, RewardDialog.class);
            if (proxy.isSupported) {
                return (RewardDialog) proxy.result;
            }
            RewardDialog rewardDialog = new RewardDialog();
            rewardDialog.setArguments(BundleKt.bundleOf(TuplesKt.to(ARG_REWARD, Double.valueOf(d)), TuplesKt.to(ARG_BONUS, Boolean.valueOf(z)), TuplesKt.to(ARG_AUTO_CLOSE, Boolean.valueOf(z2))));
            return rewardDialog;
        }
    }

    /**
     * With no arguments at all it yields Integer 0 instead of a Double. With arguments but no
     * reward key, Bundle.getDouble gives 0.0.
     */
    final class DoubleArgumentGetter extends Lambda<Object> implements Function0<Object> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2444, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            Bundle arguments = RewardDialog.this.getArguments();
            return arguments != null ? (Object) Double.valueOf(arguments.getDouble(ARG_REWARD)) : Integer.valueOf(0);
        }

        public DoubleArgumentGetter() {
            super(0);
        }
    }

    /**
     * Returns Object because the value may be a Double or that Integer 0; DecimalFormat.format
     * accepts either Number.
     */
    public final Object getReward() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2429, new Class[0], Object.class);
        return proxy.isSupported ? proxy.result : this.reward.getValue();
    }

    /**
     * Backs the delayed step: with bonus off, a true value reveals bonusView.
     */
    public final boolean getAutoClose() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2431, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : ((Boolean) this.autoClose.getValue()).booleanValue();
    }

    final class AutoCloseArgumentGetter extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2441, new Class[0], Object.class);
            return proxy.isSupported ? proxy.result : getAutoCloseValue();
        }

        public final Boolean getAutoCloseValue() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2440, new Class[0], Boolean.class);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
            Bundle arguments = RewardDialog.this.getArguments();
            return arguments != null ? Boolean.valueOf(arguments.getBoolean(ARG_AUTO_CLOSE, false)) : false;
        }

        public AutoCloseArgumentGetter() {
            super(0);
        }
    };

    /**
     * Decides the opening sound, the close button's visibility, the delay length and whether the
     * animation listeners are attached.
     */
    public final boolean isBonus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2430, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : ((Boolean) this.bonus.getValue()).booleanValue();
    }

    /**
     * Only creates the Lazy holders, so arguments set after construction, as newInstance does, are
     * still seen on first read.
     */
    public RewardDialog() {
        this.reward = LazyKt.lazy(new DoubleArgumentGetter());
        this.bonus = LazyKt.lazy(new BonusArgumentGetter());
        this.autoClose = LazyKt.lazy(new AutoCloseArgumentGetter());
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 2432, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 2435, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(dialogInterface, StringDecoder.decode("", ""));
        // super runs first, then the callback, for every dismissal that reaches this method,
        // including the one at the end of the progress animation.
        super.onDismiss(dialogInterface);
        Function0<Unit> function0 = this.onDismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 2433, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, and
        // clearing the cancel listener drops any listener set earlier; both are skipped if no
        // Dialog exists yet.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // The opening sound is chosen by mode, with one raw resource for a normal reward and
        // another for bonus.
        if (!isBonus()) {
            new SoundPlayer(IdiomApp.getInstance()).play(com.hx.question.xgw.R.raw.p);
        } else {
            new SoundPlayer(IdiomApp.getInstance()).play(com.hx.question.xgw.R.raw.o);
        }
        LottieAnimationView lottieAnimationView = getBinding().lottieSuccess;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, StringDecoder.decode("", ""));
        // The success animation's source comes from TextStyler's current style, while the progress
        // and loading animations use fixed sources.
        ClickTags.loadLottieUrl(lottieAnimationView, TextStyler.INSTANCE.getStyle());
        LottieAnimationView lottieAnimationView2 = getBinding().lottieProgress;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, StringDecoder.decode("", ""));
        ClickTags.loadLottieUrl(lottieAnimationView2, StringDecoder.decode("", ""));
        TouchScaleHelper.attachTouchEffect(getBinding().closeButton);
        View view2 = getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode("", ""));
        // 8 is View.GONE and 0 is View.VISIBLE, so the close button appears only outside bonus
        // mode, where no animation ends the dialog.
        view2.setVisibility(isBonus() ? 8 : 0);
        View view3 = getBinding().closeButton;
        view3.setOnClickListener(new RewardDialogCloseClickListener(view3, 1000L, this));
        LottieAnimationView lottieAnimationView3 = getBinding().lottieLoading;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, StringDecoder.decode("", ""));
        ClickTags.loadLottieUrl(lottieAnimationView3, StringDecoder.decode("", ""));
        // Repeat count -1 is infinite and mode 1 is restart, so the loading animation loops until
        // the dialog goes away.
        getBinding().lottieLoading.setRepeatCount(-1);
        getBinding().lottieLoading.setRepeatMode(1);
        getBinding().lottieLoading.playAnimation();
        // The amount is formatted with a fixed DecimalFormat pattern and a suffix is appended.
        // When there were no arguments, Integer 0 is formatted the same way.
        getBinding().amountText.setText(new DecimalFormat(StringDecoder.decode("", "")).format(getReward()) + StringDecoder.decode("", ""));
        View view4 = getBinding().lottieLoading;
        Intrinsics.checkNotNullExpressionValue(view4, StringDecoder.decode("", ""));
        // Posted on the loading view, so it runs on the main thread after 2500 ms in bonus mode or
        // 1000 ms otherwise. Bonus takes precedence: with both flags true, only the success
        // animation starts. With neither flag, nothing changes and loading keeps looping.
        view4.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2445, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (RewardDialog.checkBonus(RewardDialog.this)) {
                    RewardDialog.this.getBinding().tipView.setVisibility(View.GONE);
                    RewardDialog.this.getBinding().lottieSuccess.setVisibility(View.VISIBLE);
                    RewardDialog.this.getBinding().lottieSuccess.playAnimation();
                } else if (RewardDialog.checkAutoClose(RewardDialog.this)) {
                    RewardDialog.this.getBinding().bonusView.setVisibility(View.VISIBLE);
                }
            }
        }, isBonus() ? 2500L : 1000L);
        // These four listeners exist only in bonus mode. They chain the success animation, then
        // the progress animation, then dismissal.
        if (isBonus()) {
            // Sets the message shown before any progress threshold is passed; it also fills the
            // tag that later calls compare against.
            setStyledText(StringDecoder.decode("", ""));
            getBinding().lottieSuccess.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 2447, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(valueAnimator, StringDecoder.decode("", ""));
                    Object animatedValue = valueAnimator.getAnimatedValue();
                    Intrinsics.checkNotNull(animatedValue, StringDecoder.decode("", ""));
                    // Nothing happens until progress passes 0.105. The first later frame flips
                    // flag 0 and plays the sound, and every frame after that finds the flag
                    // already true.
                    if (((Float) animatedValue).floatValue() <= 0.105d || RewardDialog.getShownFlags(RewardDialog.this)[0].getAndSet(true)) {
                        return;
                    }
                    new SoundPlayer(BusUtils.getAppContext()).play(com.hx.question.xgw.R.raw.r);
                }
            });
            getBinding().lottieSuccess.addAnimatorListener(new AnimatorListenerAdapter() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 2448, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                    super.onAnimationEnd(animator);
                    // When success ends, the background color changes and the avatar loads before
                    // the progress animation starts.
                    RewardDialog.this.getBinding().getRoot().setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
                    ShapeableImageView shapeableImageView = RewardDialog.this.getBinding().avatarImage;
                    Intrinsics.checkNotNullExpressionValue(shapeableImageView, StringDecoder.decode("", ""));
                    Context appContext = BusUtils.getAppContext();
                    String str = AppSettings.getSessionInfo().sessionInfo;
                    Drawable drawable = ResourceUtils.getDrawable(com.hx.question.xgw.R.mipmap.c);
                    OptionsBuilder optionsBuilder = new OptionsBuilder();
                    // Glide loads the session string into the avatar. ObjectKey(str) is added to
                    // the cache key, so a different string gets its own cache entry. A placeholder
                    // is attached only if the mipmap drawable resolved.
                    RequestBuilder<Drawable> apply = Glide.with(appContext).load(str).apply(optionsBuilder);
                    if (drawable != null) {
                        apply.placeholder(drawable);
                    }
                    apply.signature(new ObjectKey(str)).into(shapeableImageView);
                    LottieAnimationView lottieAnimationView4 = RewardDialog.this.getBinding().lottieSuccess;
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView4, StringDecoder.decode("", ""));
                    // The success view is hidden and rootLayout shown before progress plays, so
                    // progress frames and its end only happen after success has finished.
                    ViewUtilsKt.hide(lottieAnimationView4);
                    ConstraintLayout constraintLayout = RewardDialog.this.getBinding().rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode("", ""));
                    ViewUtilsKt.show(constraintLayout);
                    RewardDialog.this.getBinding().lottieProgress.playAnimation();
                }
            });
            getBinding().lottieProgress.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 2449, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(valueAnimator, StringDecoder.decode("", ""));
                    Object animatedValue = valueAnimator.getAnimatedValue();
                    Intrinsics.checkNotNull(animatedValue, StringDecoder.decode("", ""));
                    // The thresholds are checked highest first. At 0.9 only the first message is
                    // set; at 0.7 only the second; below 0.58 the initial message stays. Because
                    // setStyledText skips a string equal to the tag, the many frames past a
                    // threshold rebuild the text only once.
                    double floatValue = ((Float) animatedValue).floatValue();
                    if (floatValue > 0.84d) {
                        RewardDialog.showMessage(RewardDialog.this, StringDecoder.decode("", ""));
                    } else if (floatValue > 0.58d) {
                        RewardDialog.showMessage(RewardDialog.this, StringDecoder.decode("", ""));
                    }
                    // The two sound cues at about 39% and 64% of progress each have their own
                    // flag. A first frame already past both, such as 0.65, plays both in that same
                    // frame.
                    if (floatValue > 0.3934d && !RewardDialog.getShownFlags(RewardDialog.this)[1].getAndSet(true)) {
                        new SoundPlayer(BusUtils.getAppContext()).play(com.hx.question.xgw.R.raw.s);
                    }
                    if (floatValue > 0.6361d && !RewardDialog.getShownFlags(RewardDialog.this)[2].getAndSet(true)) {
                        new SoundPlayer(BusUtils.getAppContext()).play(com.hx.question.xgw.R.raw.s);
                    }
                }
            });
            getBinding().lottieProgress.addAnimatorListener(new AnimatorListenerAdapter() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 2450, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                    super.onAnimationEnd(animator);
                    // Ending the progress animation dismisses the dialog, which leads to onDismiss
                    // and the callback.
                    RewardDialog.this.dismiss();
                }
            });
        }
        // Reported on every view creation, in both modes, after all listeners are set up.
        Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
    }

    /**
     * Static bridge used by the anonymous listeners to set the message.
     */
    public static final void showMessage(RewardDialog rewardDialog, String str) {
        if (PatchProxy.proxy(new Object[]{rewardDialog, str}, null, changeQuickRedirect, true, 2436, new Class[]{RewardDialog.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        rewardDialog.setStyledText(str);
    }

    /**
     * Static bridge that lets the delayed runnable read the auto-close flag.
     */
    public static final boolean checkAutoClose(RewardDialog rewardDialog) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rewardDialog}, null, changeQuickRedirect, true, 2438, new Class[]{RewardDialog.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : rewardDialog.getAutoClose();
    }

    public static final boolean checkBonus(RewardDialog rewardDialog) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rewardDialog}, null, changeQuickRedirect, true, 2437, new Class[]{RewardDialog.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : rewardDialog.isBonus();
    }

    /**
     * Unlike the other static bridges, this one has no PatchProxy check and returns the shared
     * array itself.
     */
    public static final AtomicBoolean[] getShownFlags(RewardDialog rewardDialog) {
        return rewardDialog.shownFlags;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RewardDialogBinding> getBindingInflater() {
        return RewardDialogBindingInflater.INSTANCE;
    }

    public final void setOnDismissCallback(Function0<Unit> function0) {
        this.onDismissCallback = function0;
    }

    /**
     * Uses the TextView's tag as the last string shown, so a call with an equal string returns
     * without rebuilding the spans.
     */
    public final void setStyledText(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 2434, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Object tag = getBinding().messageText.getTag();
        if (!Intrinsics.areEqual(tag, str)) {
            getBinding().messageText.setTag(str);
            TextView textView = getBinding().messageText;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The text is prefix, then str, then suffix. The size span covers only str, while the
            // color span starts after the prefix and runs to the end, covering str and the suffix.
            builder.append(StringDecoder.decode("", ""));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", "")));
            // Both start indexes equal the prefix length. Each span is attached only after its
            // text is appended, because setSpan needs the end index.
            int colorStart = builder.length();
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.3181819f);
            int sizeStart = builder.length();
            builder.append(str);
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the size factor is about 1.32.
            builder.setSpan(sizeSpan, sizeStart, builder.length(), 17);
            builder.append(StringDecoder.decode("", ""));
            builder.setSpan(colorSpan, colorStart, builder.length(), 17);
            // Wrapping in SpannedString hands the TextView a fixed copy, not the builder that can
            // still be changed.
            textView.setText(new SpannedString(builder));
        }
    }
}
