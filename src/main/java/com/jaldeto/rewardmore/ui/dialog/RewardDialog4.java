/*
 * Shows a non-cancelable reward dialog fragment: creating it plays a sound, and creating its view
 * fills the name, amount and tip text, starts a rotating pulse on one image, and reveals the
 * reward layout with an enter animation 300 ms later. The enter animation is built lazily once;
 * when it ends, another sound plays and a second animation starts on the shine view. The confirm
 * button dismisses the dialog, after which onDismiss runs the callback given to
 * setOnDismissCallback, a no-op by default. Every method first asks the Robust PatchProxy with its
 * own method id and, when the answer isSupported, returns the patched result and skips its own
 * body.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.hx.question.xgw.R;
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
import app.core.AmountFormatter;
import app.core.ProgressTracker;
import app.core.RewardDialog4Binding;
import app.core.SoundPlayer;
import app.core.StringDecoder;
import app.core.TouchScaleHelper;
import kotlin.Unit;
import app.core.ClickTags;
import app.core.ViewUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RewardDialog4 extends BaseBindingDialogFragment<RewardDialog4Binding> {
    /**
     * Robust hook consulted by each PatchProxy.proxy call in this class; the nested classes each
     * keep their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion(null);

    /* Enter animation of the reward layout, loaded on first use. */
    public final Lazy enterAnimationLazy = LazyKt.lazy(new EnterAnimationLoader());

    /**
     * Starts as the shared no-op so onDismiss can invoke it without a null check;
     * setOnDismissCallback replaces it.
     */
    public Function0<Unit> onDismissCallback = NoOpCallback.INSTANCE;

    /**
     * Stays null until populateViews runs, which is why onDestroy checks it before cancelling.
     */
    public ValueAnimator pulseAnimator;

    /**
     * Supplies the inflater that builds the RewardDialog4Binding whose views getBinding returns
     * below.
     */
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RewardDialog4Binding> getBindingInflater() {
        return RewardDialog4BindingInflater.INSTANCE;
    }

    /**
     * Factory for enterAnimationLazy; Kotlin's lazy calls it on the first read only, so the
     * animation and its listener are created once per dialog.
     */
    public final class EnterAnimationLoader extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public EnterAnimationLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3282, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            return loadAnimation();
        }

        /**
         * Builds the animation from the application context and attaches the end listener before
         * handing it out.
         */
        public final Animation loadAnimation() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3281, new Class[0], Animation.class);
            if (proxy.isSupported) {
                return (Animation) proxy.result;
            }
            Animation enterAnimation = AnimationUtils.loadAnimation(BusUtils.getAppContext(), R.anim.c5);
            // When the enter animation ends, play a sound and start the follow-up animation
            enterAnimation.setAnimationListener(new Animation.AnimationListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only the end event does work; start and repeat are left empty.
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 3283, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A new SoundPlayer is created on every end event.
                    new SoundPlayer(BusUtils.getAppContext()).play(R.raw.d);
                    // Reads the binding through the outer dialog, so this runs against the views
                    // of the dialog that owns the animation.
                    View view = RewardDialog4.this.getBinding().shineView;
                    view.startAnimation(AnimationUtils.loadAnimation(BusUtils.getAppContext(), R.anim.c6));
                }
            });
            return enterAnimation;
        }
    }

    /**
     * Static accessor used by the delayed Runnable in populateViews to reach the lazily built
     * animation.
     */
    public static final Animation enterAnimationFor(RewardDialog4 dialog) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialog}, null, changeQuickRedirect, true, 3279, new Class[]{RewardDialog4.class}, Animation.class);
        if (proxy.isSupported) {
            return (Animation) proxy.result;
        }
        return dialog.getEnterAnimation();
    }

    /**
     * The first call triggers EnterAnimationLoader; later calls return the same Animation
     * instance.
     */
    public final Animation getEnterAnimation() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3273, new Class[0], Animation.class);
        if (proxy.isSupported) {
            return (Animation) proxy.result;
        }
        return (Animation) this.enterAnimationLazy.getValue();
    }

    /**
     * Stores the function that onDismiss runs after the base class handles the dismissal.
     */
    public final void setOnDismissCallback(Function0<Unit> function) {
        if (PatchProxy.proxy(new Object[]{function}, this, changeQuickRedirect, false, 3272, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null argument throws here, so onDismissCallback never becomes null.
        Intrinsics.checkNotNullParameter(function, StringDecoder.decode("", ""));
        this.onDismissCallback = function;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3274, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // Called in onCreate so the style is already set when the base class builds the dialog.
        setStyle(0, R.style.gt);
        // Plays as soon as the fragment is created, before any view exists.
        new SoundPlayer(IdiomApp.getInstance()).play(R.raw.n);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Stops the pulse rotation started in populateViews.
        ValueAnimator valueAnimator = this.pulseAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 3275, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(dialogInterface, StringDecoder.decode("", ""));
        // The base dismissal runs first; the stored callback runs after it.
        super.onDismiss(dialogInterface);
        this.onDismissCallback.invoke();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3276, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        // getDialog can be null, so the cancel settings are applied only when a dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches can no longer close the dialog, leaving the confirm
            // button's dismiss as the way out.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // Runs after the view exists, because populateViews reads every view through getBinding.
        populateViews();
    }

    public final void populateViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TouchScaleHelper.attachTouchEffect(getBinding().confirmButton);
        getBinding().nameText.setText(AppSettings.getSessionInfo().displayName);
        // The accumulated value is divided by 100 before formatting, so 12345 is passed to
        // AmountFormatter.format as 123.45.
        getBinding().amountText.setText(AmountFormatter.format(ProgressTracker.getInstance().getAccumulatedMillis() / 100.0d));
        View view = getBinding().confirmButton;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
        // Reveal the reward layout with its enter animation after a short delay
        view.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3284, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                View view2 = RewardDialog4.this.getBinding().rewardLayout;
                Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode("", ""));
                // The layout is made visible before its animation starts, so the enter animation
                // is what it first shows.
                view2.setVisibility(View.VISIBLE);
                RewardDialog4.this.getBinding().rewardLayout.startAnimation(RewardDialog4.enterAnimationFor(RewardDialog4.this));
            }
        }, 300L);
        TextView textView2 = getBinding().tipText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The tip text is built in two parts, and only the second part gets the color span.
        spannableStringBuilder.append((CharSequence) StringDecoder.decode("", ""));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", "")));
        // Records where the second part starts so the span covers only that part.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) StringDecoder.decode("", ""));
        // The span runs from the recorded start to the end of the builder, which is exactly the
        // text appended just before.
        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
        textView2.setText(new SpannedString(spannableStringBuilder));
        final View view2 = getBinding().confirmButton;
        // Dismisses the dialog, ignoring repeated clicks within 300 ms
        view2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View view3) {
                if (PatchProxy.proxy(new Object[]{view3}, this, changeQuickRedirect, false, 3285, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // The last click time is kept as a tag on the button: with a tag of 1000, a click
                // at 1200 gives 200, which is not above 300, so it is ignored; a click at 1350
                // gives 350, updates the tag and dismisses. Checkable views skip this time check.
                if (currentTimeMillis - ViewUtilsKt.getLongTag(view2) > 300 || (view2 instanceof Checkable)) {
                    ViewUtilsKt.setLongTag(view2, currentTimeMillis);
                    TextView it = (TextView) view2;
                    RewardDialog4.this.dismiss();
                }
            }
        });
        ImageView imageView = getBinding().pulseImage;
        Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode("", ""));
        // The returned animator is kept so onDestroy can cancel the rotation.
        this.pulseAnimator = ClickTags.startRotationWithDefaults(imageView, 0, 0, 300L, 3, null);
    }

    /**
     * Kotlin companion holder; the DefaultConstructorMarker constructor only forwards to the
     * no-argument one.
     */
    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a fresh dialog each call unless a patch supplies the result.
         */
        public final RewardDialog4 create() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3280, new Class[0], RewardDialog4.class);
            return proxy.isSupported ? (RewardDialog4) proxy.result : new RewardDialog4();
        }
    }
}
