/*
 * Shows a reward dialog whose amount and flag come from the arguments Bundle that
 * Companion.newInstance fills, read lazily on first use. onCreate sets the style and plays an
 * opening sound, and onViewCreated makes the dialog non-cancelable and calls showContent.
 * showContent fills the texts and schedules timed reveals of three step rows, then the confirm
 * button with an expiry time, then a highlight view running the entrance animation. A confirm
 * click through ThrottledClickListener runs onConfirmCallback and dismisses, after which onDismiss
 * runs onDismissCallback; both callbacks start as no-op singletons.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.AppSettings;
import app.core.BaseBindingDialogFragment;
import app.core.BusUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.core.NumberFormatter;
import app.core.RewardStepsBinding;
import app.core.SoundPlayer;
import app.core.StringDecoder;
import app.core.TouchScaleHelper;
import kotlin.Unit;
import app.core.ClickTags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RewardDialogFragment extends BaseBindingDialogFragment<RewardStepsBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion(null);
    /**
     * Bundle keys shared by newInstance, which writes them, and the lazy providers in the
     * constructor, which read them, so both sides must use these same constants.
     */
    public static final String ARG_AMOUNT = StringDecoder.decode("", "");
    public static final String ARG_FLAG = StringDecoder.decode("", "");
    /**
     * Created at most once per fragment, on the first getEnterAnimation call; that animation, with
     * its end-sound listener, is reused by every later call.
     */
    public final Lazy enterAnimationLazy = LazyKt.lazy(EnterAnimationProvider.INSTANCE);
    /**
     * Lazies over the arguments: the Bundle is read only when getAmount or getFlag is first
     * called, and the value is cached after that, so later changes to the arguments are not seen.
     */
    public final Lazy amountLazy;
    public final Lazy flagLazy;
    /**
     * Plain fields, not arguments: they start as the no-op singletons so invoke never meets null,
     * and a fragment rebuilt by the framework starts again with those defaults.
     */
    public Function0<Unit> onDismissCallback;
    public Function0<Unit> onConfirmCallback;

    public static final Animation accessEnterAnimation(RewardDialogFragment rewardDialogFragment) {
        // Static accessor used by the delayed highlight runnable in showContent to reach the lazy
        // animation; as in each method here, a supported PatchProxy result replaces the body.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rewardDialogFragment}, (Object) null, changeQuickRedirect, true, 3208, new Class[]{RewardDialogFragment.class}, Animation.class);
        return proxy.isSupported ? (Animation) proxy.result : rewardDialogFragment.getEnterAnimation();
    }

    /**
     * Builds the two argument lazies and sets the default callbacks. The constructor takes no
     * arguments so the framework can recreate the fragment; the amount and flag travel in the
     * Bundle that newInstance sets.
     */
    public RewardDialogFragment() {
        final class ArgLongProvider extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3211, new Class[0], Object.class);
                return proxy.isSupported ? proxy.result : getArgLong();
            }

            /**
             * With no arguments the amount is 0, and Bundle.getLong also returns 0 for an absent
             * key, so an unset amount shows as zero.
             */
            public final Long getArgLong() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3210, new Class[0], Long.class);
                if (proxy.isSupported) {
                    return (Long) proxy.result;
                }
                Bundle arguments = RewardDialogFragment.this.getArguments();
                return Long.valueOf(arguments != null ? arguments.getLong(ARG_AMOUNT) : 0);
            }

            public ArgLongProvider() {
                super(0);
            }
        }
        this.amountLazy = LazyKt.lazy(new ArgLongProvider());
        final class ArgBooleanProvider extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3222, new Class[0], Object.class);
                return proxy.isSupported ? proxy.result : getArgBoolean();
            }

            /**
             * Falls back to false both when there are no arguments and, through Bundle.getBoolean,
             * when the key is absent.
             */
            public final Boolean getArgBoolean() {
                boolean z = false;
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3221, new Class[0], Boolean.class);
                if (proxy.isSupported) {
                    return (Boolean) proxy.result;
                }
                Bundle arguments = RewardDialogFragment.this.getArguments();
                return Boolean.valueOf(arguments != null ? arguments.getBoolean(ARG_FLAG) : z);
            }

            public ArgBooleanProvider() {
                super(0);
            }
        }
        this.flagLazy = LazyKt.lazy(new ArgBooleanProvider());
        this.onDismissCallback = NoOpCallback.INSTANCE;
        this.onConfirmCallback = NoOpAction.INSTANCE;
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates the dialog with the amount and flag stored in a new Bundle under ARG_AMOUNT and
         * ARG_FLAG; the framework keeps that Bundle across recreation, unlike values set on
         * fields.
         */
        public final RewardDialogFragment newInstance(long j, boolean z) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(j), new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 3209, new Class[]{Long.TYPE, Boolean.TYPE}, RewardDialogFragment.class);
            if (proxy.isSupported) {
                return (RewardDialogFragment) proxy.result;
            }
            RewardDialogFragment rewardDialogFragment = new RewardDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(ARG_AMOUNT, j);
            bundle.putBoolean(ARG_FLAG, z);
            rewardDialogFragment.setArguments(bundle);
            return rewardDialogFragment;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3204, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            // STYLE_NORMAL (0) with the given theme, set in onCreate before the dialog is built so
            // that the theme applies to it.
            setStyle(0, com.hx.question.xgw.R.style.gt);
            // The opening sound plays on each onCreate, including when the framework recreates the
            // fragment.
            new SoundPlayer(IdiomApp.getInstance()).play(com.hx.question.xgw.R.raw.n);
        }
    }

    public final boolean getFlag() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3201, new Class[0], Boolean.TYPE);
        // Returns the cached flag, which picks the divisor showContent uses when it displays the
        // amount.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : ((Boolean) this.flagLazy.getValue()).booleanValue();
    }

    public final long getAmount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3200, new Class[0], Long.TYPE);
        return proxy.isSupported ? ((Long) proxy.result).longValue() : ((Number) this.amountLazy.getValue()).longValue();
    }

    public final Animation getEnterAnimation() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3199, new Class[0], Animation.class);
        return proxy.isSupported ? (Animation) proxy.result : (Animation) this.enterAnimationLazy.getValue();
    }

    /**
     * ThrottledClickListener reads this at click time, so a callback set after the view was built
     * is still the one that runs.
     */
    public final Function0<Unit> getOnConfirmCallback() {
        return this.onConfirmCallback;
    }

    public final void setOnDismissCallback(Function0<Unit> function0) {
        if (!PatchProxy.proxy(new Object[]{function0}, this, changeQuickRedirect, false, 3202, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            // Throws when given null, which keeps the field non-null so onDismiss can invoke it
            // without a check.
            Intrinsics.checkNotNullParameter(function0, StringDecoder.decode("", ""));
            this.onDismissCallback = function0;
        }
    }

    public final void setOnConfirmCallback(Function0<Unit> function0) {
        if (!PatchProxy.proxy(new Object[]{function0}, this, changeQuickRedirect, false, 3203, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            // Same non-null rule; the confirm click reaches this field through
            // getOnConfirmCallback.
            Intrinsics.checkNotNullParameter(function0, StringDecoder.decode("", ""));
            this.onConfirmCallback = function0;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 3207, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(dialogInterface, StringDecoder.decode("", ""));
            // The base dismissal runs first and the callback second, whichever way the dismissal
            // reached this method.
            super.onDismiss(dialogInterface);
            this.onDismissCallback.invoke();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3205, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
            super.onViewCreated(view, bundle);
            Dialog dialog = getDialog();
            // getDialog is null when the fragment is not shown as a dialog; the setup is then
            // skipped, but showContent still runs.
            if (dialog != null) {
                // Back presses and outside touches no longer close the dialog, and the cancel
                // listener is cleared, so within this class the confirm click is what dismisses
                // it.
                dialog.setCancelable(false);
                dialog.setOnCancelListener((DialogInterface.OnCancelListener) null);
            }
            showContent();
        }
    }

    /**
     * Needs the view binding, so onViewCreated calls it once the view exists; calling it again
     * would post a second set of delayed reveals.
     */
    public final void showContent() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3206, new Class[0], Void.TYPE).isSupported) {
            TextView view = getBinding().confirmButton;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
            ClickTags.hide(view);
            TouchScaleHelper.attachTouchEffect(getBinding().confirmButton);
            // The amount is divided by 100 when the flag is true and by 10000 otherwise before
            // formatting. For example, 12345 becomes 123.45 with the flag and 1.2345 without it,
            // and a missing amount gives 0.
            getBinding().amountText.setText(NumberFormatter.formatNumber(((double) getAmount()) / ((double) (getFlag() ? 100 : 10000))));
            TextView textView = getBinding().confirmButton;
            // Clicks closer than 300 ms to the last accepted click are dropped, so a quick double
            // tap runs the confirm callback and the dismissal once.
            textView.setOnClickListener(new ThrottledClickListener(textView, 300, this));
            getBinding().sessionInfoText.setText(AppSettings.getSessionInfo().timeoutMs);
            // The rows are revealed one after another, the confirm button last.
            View view3 = getBinding().confirmButton;
            Intrinsics.checkNotNullExpressionValue(view3, StringDecoder.decode("", ""));
            // Each reveal is posted on the confirm button's view, with its delay counted from this
            // call. The rows appear at 300, 900 and 1500 ms, 600 ms apart, the button at 2100 ms
            // and the highlight at 2300 ms.
            view3.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3215, new Class[0], Void.TYPE).isSupported) {
                        View view = RewardDialogFragment.this.getBinding().stepOneFirstView;
                        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
                        view.setVisibility(View.VISIBLE);
                        View view2 = RewardDialogFragment.this.getBinding().stepOneSecondView;
                        Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode("", ""));
                        view2.setVisibility(View.VISIBLE);
                        // One Animation instance is loaded per row and set on each view in that
                        // row, so the views of a row share the same timing.
                        Animation loadAnimation = AnimationUtils.loadAnimation(BusUtils.getAppContext(), com.hx.question.xgw.R.anim.bc);
                        RewardDialogFragment.this.getBinding().stepOneFirstView.setAnimation(loadAnimation);
                        RewardDialogFragment.this.getBinding().stepOneSecondView.setAnimation(loadAnimation);
                    }
                }
            }, 300);
            View view4 = getBinding().confirmButton;
            Intrinsics.checkNotNullExpressionValue(view4, StringDecoder.decode("", ""));
            view4.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3216, new Class[0], Void.TYPE).isSupported) {
                        View view = RewardDialogFragment.this.getBinding().stepTwoFirstView;
                        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
                        view.setVisibility(View.VISIBLE);
                        View view2 = RewardDialogFragment.this.getBinding().stepTwoSecondView;
                        Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode("", ""));
                        view2.setVisibility(View.VISIBLE);
                        View view3 = RewardDialogFragment.this.getBinding().stepTwoThirdView;
                        Intrinsics.checkNotNullExpressionValue(view3, StringDecoder.decode("", ""));
                        view3.setVisibility(View.VISIBLE);
                        Animation loadAnimation = AnimationUtils.loadAnimation(BusUtils.getAppContext(), com.hx.question.xgw.R.anim.bc);
                        RewardDialogFragment.this.getBinding().stepTwoFirstView.setAnimation(loadAnimation);
                        RewardDialogFragment.this.getBinding().stepTwoSecondView.setAnimation(loadAnimation);
                        RewardDialogFragment.this.getBinding().stepTwoThirdView.setAnimation(loadAnimation);
                    }
                }
            }, 900);
            View view5 = getBinding().confirmButton;
            Intrinsics.checkNotNullExpressionValue(view5, StringDecoder.decode("", ""));
            view5.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3217, new Class[0], Void.TYPE).isSupported) {
                        View view = RewardDialogFragment.this.getBinding().stepThreeFirstView;
                        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
                        view.setVisibility(View.VISIBLE);
                        View view2 = RewardDialogFragment.this.getBinding().stepThreeSecondView;
                        Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode("", ""));
                        view2.setVisibility(View.VISIBLE);
                        View view3 = RewardDialogFragment.this.getBinding().stepThreeThirdView;
                        Intrinsics.checkNotNullExpressionValue(view3, StringDecoder.decode("", ""));
                        view3.setVisibility(View.VISIBLE);
                        Animation loadAnimation = AnimationUtils.loadAnimation(BusUtils.getAppContext(), com.hx.question.xgw.R.anim.bc);
                        RewardDialogFragment.this.getBinding().stepThreeFirstView.setAnimation(loadAnimation);
                        RewardDialogFragment.this.getBinding().stepThreeSecondView.setAnimation(loadAnimation);
                        RewardDialogFragment.this.getBinding().stepThreeThirdView.setAnimation(loadAnimation);
                    }
                }
            }, 1500);
            View view6 = getBinding().confirmButton;
            Intrinsics.checkNotNullExpressionValue(view6, StringDecoder.decode("", ""));
            view6.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3218, new Class[0], Void.TYPE).isSupported) {
                        View view = RewardDialogFragment.this.getBinding().confirmButton;
                        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
                        view.setVisibility(View.VISIBLE);
                        TextView textView = RewardDialogFragment.this.getBinding().expiryTimeText;
                        // Shows the time three minutes from now.
                        String text = StringDecoder.decode("", "") + BusUtils.formatTime(System.currentTimeMillis() + 180000L) + StringDecoder.decode("", "");
                        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
                        // The base time is read when this runnable fires, 2100 ms after
                        // showContent, not when the dialog opened.
                        textView.setText(text);
                        View view2 = RewardDialogFragment.this.getBinding().expiryTimeText;
                        Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode("", ""));
                        view2.setVisibility(View.VISIBLE);
                        RewardDialogFragment.this.getBinding().confirmButton.setAnimation(AnimationUtils.loadAnimation(BusUtils.getAppContext(), com.hx.question.xgw.R.anim.bc));
                    }
                }
            }, 2100);
            View view7 = getBinding().confirmButton;
            Intrinsics.checkNotNullExpressionValue(view7, StringDecoder.decode("", ""));
            view7.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3219, new Class[0], Void.TYPE).isSupported) {
                        View view = RewardDialogFragment.this.getBinding().highlightView;
                        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
                        view.setVisibility(View.VISIBLE);
                        // The first use of accessEnterAnimation creates the lazy animation, whose
                        // end listener plays a sound once the highlight's animation finishes.
                        RewardDialogFragment.this.getBinding().highlightView.startAnimation(accessEnterAnimation(RewardDialogFragment.this));
                    }
                }
            }, 2300);
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RewardStepsBinding> getBindingInflater() {
        // The base class gets its RewardStepsBinding factory from this override.
        return RewardDialogFragmentBindingInflater.INSTANCE;
    }
}
