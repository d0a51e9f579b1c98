/*
 * Shows a non-cancelable progress bar that animates from 0 to 100. When the animation ends, it
 * either requests an ad with a RewardAdCallback or, if no ad is ready, reports events, shows a
 * toast and dismisses itself. Companion.newInstance stores a boolean in the arguments; flagLazy
 * reads it once, and isFlagSet hands it to the animation listener to choose the request key and
 * the reported value. Almost every method first calls PatchProxy.proxy with its arguments and a
 * method number and returns that result instead when isSupported is true. Every close ends in
 * onDismissCallback.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.ad.LoadAd;
import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.AdIds;
import app.core.BaseBindingDialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.AdUtils;
import app.core.Analytics;
import timber.log.Timber;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.RewardProgressBinding;
import app.core.ScreenUtils2;
import app.core.SoundPlayer;
import app.core.StringDecoder;
import app.core.ToastHelper;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RewardAdProgressDialog extends BaseBindingDialogFragment<RewardProgressBinding> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion(null);
    /**
     * Key for the boolean argument, written by Companion.newInstance and read back by the lazy
     * reader.
     */
    public static final String ARG_FLAG = StringDecoder.decode("", "");
    /**
     * Holds the argument flag, which is read from the Bundle on first access through checkFlag and
     * reused afterwards.
     */
    public final Lazy flagLazy;
    /**
     * Set by startProgressAnimation, so it stays null until the view has been created.
     */
    public ObjectAnimator progressAnimator;
    /**
     * Starts as EmptyDismissAction and is replaced through setOnDismissCallback; onDismiss invokes
     * whatever is held at that moment.
     */
    public Function0<Unit> onDismissCallback;

    public RewardAdProgressDialog() {
        // Reads the flag argument lazily; without arguments the flag counts as set
        final class ArgumentFlag extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3177, new Class[0], Object.class);
                if (proxy.isSupported) {
                    return proxy.result;
                }
                return readFlag();
            }

            public final Boolean readFlag() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3176, new Class[0], Boolean.class);
                if (proxy.isSupported) {
                    return (Boolean) proxy.result;
                }
                BaseBundle arguments = RewardAdProgressDialog.this.getArguments();
                // With a Bundle that lacks the key, getBoolean yields false, so the true default
                // covers only a missing Bundle.
                return Boolean.valueOf(arguments != null ? arguments.getBoolean(ARG_FLAG) : true);
            }

            public ArgumentFlag() {
                super(0);
            }
        }
        flagLazy = LazyKt.lazy(new ArgumentFlag());
        onDismissCallback = EmptyDismissAction.INSTANCE;
    }

    /**
     * Static accessor that lets the anonymous animation listener read the flag through the dialog
     * it captured.
     */
    public static final boolean isFlagSet(RewardAdProgressDialog dialog) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialog}, null, changeQuickRedirect, true, 3174, new Class[]{RewardAdProgressDialog.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return dialog.checkFlag();
    }

    public final boolean checkFlag() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3168, new Class[0], Boolean.TYPE);
        // Reading the lazy here triggers the Bundle read on first use only.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : ((Boolean) this.flagLazy.getValue()).booleanValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3170, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Plays a sound resource as soon as the dialog is created, before its view exists.
        new SoundPlayer(IdiomApp.getInstance()).play(R.raw.n);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 3173, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
        super.onDismiss(dialog);
        // Runs after the base class has handled the dismissal, both for the no-ad path's own
        // dismiss and for any other close.
        this.onDismissCallback.invoke();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3171, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Non-cancelable with no cancel listener, so back presses and outside touches leave it
            // open; closing comes from code, as in the no-ad branch below.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // Reports that the dialog is showing as a pair event before the animation starts.
        Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
        startProgressAnimation();
    }

    public final void startProgressAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3172, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Animates an int property of progressBar from 0 to 100; the property name is passed in
        // decoded form.
        ObjectAnimator objectAnimatorOfInt = ObjectAnimator.ofInt(getBinding().progressBar, StringDecoder.decode("", ""), 0, 100);
        this.progressAnimator = objectAnimatorOfInt;
        if (objectAnimatorOfInt != null) {
            // A ready ad shortens the progress run
            objectAnimatorOfInt.setDuration(AdUtils.isReady(AdIds.getAdId()) ? 1000L : 3000L);
        }
        Animator animator = this.progressAnimator;
        if (animator != null) {
            // A factor of 3 makes the bar cover most of its range early and slow sharply near 100.
            animator.setInterpolator(new DecelerateInterpolator(3.0f));
        }
        Animator animator2 = this.progressAnimator;
        if (animator2 != null) {
            animator2.addListener(new AnimatorListenerAdapter() {

                public static ChangeQuickRedirect changeQuickRedirect;

                // The cancel handler only forwards to the base adapter; all the logic runs on the
                // end event.
                @Override
                public void onAnimationCancel(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 3180, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 3179, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                    super.onAnimationEnd(animation);
                    // The end event can arrive after the fragment is detached. With no activity
                    // nothing happens, not even a dismiss.
                    final FragmentActivity activity = RewardAdProgressDialog.this.getActivity();
                    if (activity != null) {
                        final RewardAdProgressDialog rewardProgressDialog2 = RewardAdProgressDialog.this;
                        // Readiness is checked again here instead of reusing the duration choice,
                        // so an ad that became ready during a 3000 ms run is still requested.
                        if (AdUtils.isReady(AdIds.getAdId())) {
                            String first;
                            String second;
                            // The flag picks the pair passed to StringDecoder, which gives the key
                            // for the ad request.
                            if (RewardAdProgressDialog.isFlagSet(rewardProgressDialog2)) {
                                first = "";
                                second = "";
                            } else {
                                first = "";
                                second = "";
                            }
                            // This branch does not dismiss; the dialog and the activity are handed
                            // to RewardAdCallback instead.
                            LoadAd.requestAd(activity, StringDecoder.decode(first, second), new RewardAdCallback(rewardProgressDialog2, activity));
                            return;
                        }
                        // No ad ready: report, notify and close
                        Analytics.reportPairEvent(StringDecoder.decode("", ""), RewardAdProgressDialog.isFlagSet(rewardProgressDialog2) ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), null);
                        // The log line is built only when ScreenUtils2.isFeatureEnabled returns
                        // true. It reads as the thread name in brackets, then "[", the tag and two
                        // decoded parts; for example, on the main thread it starts with "[main][".
                        String logTag = StringDecoder.decode("", "");
                        if (ScreenUtils2.isFeatureEnabled()) {
                            Timber.Tree logger = Timber.tag(StringDecoder.decode("", ""));
                            String threadName = Thread.currentThread().getName();
                            String suffix = StringDecoder.decode("", "");
                            String message = "[" + logTag + StringDecoder.decode("", "") + suffix;
                            logger.d("[" + threadName + "]" + message);
                        }
                        // A second report, made through reportAppEvent with three decoded values,
                        // follows the pair event.
                        Analytics.reportAppEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        // The activity is fetched again rather than reusing the one checked above,
                        // and the toast is skipped if it is gone.
                        FragmentActivity activity2 = rewardProgressDialog2.getActivity();
                        if (activity2 != null) {
                            String toastText = StringDecoder.decode("", "");
                            Intrinsics.checkNotNullExpressionValue(activity2, StringDecoder.decode("", ""));
                            ToastHelper.show(toastText, activity2, false);
                        }
                        // Dismissing here triggers onDismiss and so onDismissCallback.
                        rewardProgressDialog2.dismiss();
                    }
                }
            });
        }
        Animator animator3 = this.progressAnimator;
        if (animator3 != null) {
            // Starting happens last, so the duration, interpolator and listener are all in place
            // for the first frame.
            animator3.start();
        }
    }

    public final void setOnDismissCallback(Function0<Unit> function0) {
        if (PatchProxy.proxy(new Object[]{function0}, this, changeQuickRedirect, false, 3169, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null callback throws here, so onDismiss never holds null.
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode("", ""));
        this.onDismissCallback = function0;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RewardProgressBinding> getBindingInflater() {
        // Returns the shared RewardProgressDialogInflater instance, which builds the
        // RewardProgressBinding.
        return RewardProgressDialogInflater.INSTANCE;
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds the dialog with z stored under ARG_FLAG. A dialog made this way always has a
         * Bundle, so the lazy reader returns exactly z.
         */
        public final RewardAdProgressDialog newInstance(boolean z) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3175, new Class[]{Boolean.TYPE}, RewardAdProgressDialog.class);
            if (proxy.isSupported) {
                return (RewardAdProgressDialog) proxy.result;
            }
            RewardAdProgressDialog rewardProgressDialog2 = new RewardAdProgressDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean(ARG_FLAG, z);
            rewardProgressDialog2.setArguments(bundle);
            return rewardProgressDialog2;
        }
    }
}
