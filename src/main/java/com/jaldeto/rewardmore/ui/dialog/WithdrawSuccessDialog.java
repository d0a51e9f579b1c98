/*
 * Shows the result of a successful withdraw. Companion.newInstance stores an amount and a
 * coin-mode flag in the arguments, and two lazies read them back. bindViews formats the amount,
 * sets the user label, wires a debounced confirm button and starts a two-step animation. Back
 * presses and outside touches cannot cancel the dialog; within this class, only the confirm click
 * closes it, posting a TrackEvent with the amount first, and every close invokes dismissCallback.
 * Each method first passes its arguments and a method number to PatchProxy.proxy and returns that
 * result instead when isSupported is true.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Checkable;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.AppSettings;
import app.core.BaseBindingDialogFragment;
import app.core.AppUtils;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.core.NumberFormatter;
import app.core.WithdrawSuccessBinding;
import app.core.SoundPlayer;
import app.core.StringDecoder;
import app.core.TouchScaleHelper;
import app.core.TrackEvent;
import kotlin.Unit;
import app.core.ViewUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class WithdrawSuccessDialog extends BaseBindingDialogFragment<WithdrawSuccessBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Companion Companion = new Companion(null);
    /**
     * Keys shared by Companion.newInstance, which writes the Bundle, and the two initializers,
     * which read it.
     */
    public static final String ARG_AMOUNT = StringDecoder.decode("", "");
    public static final String ARG_COIN_MODE = StringDecoder.decode("", "");
    /**
     * Read from the arguments on the first getAmount call and cached, so later Bundle changes are
     * not seen.
     */
    public final Lazy amount$delegate = LazyKt.lazy(new AmountInitializer());
    /**
     * Same lazy scheme for the flag that picks the divisor in bindViews.
     */
    public final Lazy coinMode$delegate = LazyKt.lazy(new CoinModeInitializer());
    /**
     * A no-op default, so onDismiss always has something to invoke.
     */
    public Function0<Unit> dismissCallback = EmptyCallback.INSTANCE;

    /**
     * Initializer for amount$delegate; invoke returns the boxed Long from readAmount.
     */
    public final class AmountInitializer extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public AmountInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3262, new Class[0], Object.class);
            return proxy.isSupported ? proxy.result : readAmount();
        }

        public final Long readAmount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3261, new Class[0], Long.class);
            if (proxy.isSupported) {
                return (Long) proxy.result;
            }
            BaseBundle arguments = WithdrawSuccessDialog.this.getArguments();
            // Without arguments the amount is 0, and a Bundle lacking the key also yields 0 from
            // getLong.
            return arguments != null ? arguments.getLong(ARG_AMOUNT) : 0L;
        }
    }

    public final class CoinModeInitializer extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CoinModeInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3265, new Class[0], Object.class);
            return proxy.isSupported ? proxy.result : readCoinMode();
        }

        public final Boolean readCoinMode() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3264, new Class[0], Boolean.class);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
            BaseBundle arguments = WithdrawSuccessDialog.this.getArguments();
            // Without arguments or without the key, coin mode is false, which selects the 10000
            // divisor.
            return arguments != null ? arguments.getBoolean(ARG_COIN_MODE) : false;
        }
    }

    public final long getAmount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3251, new Class[0], Long.TYPE);
        // The lazy holds an object, so the value is unboxed through Number.
        return proxy.isSupported ? ((Long) proxy.result).longValue() : ((Number) this.amount$delegate.getValue()).longValue();
    }

    public final boolean isCoinMode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3252, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : ((Boolean) this.coinMode$delegate.getValue()).booleanValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3254, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.gt);
        // Two sound resources are started back to back on separate SoundPlayer instances, before
        // the view exists.
        new SoundPlayer(IdiomApp.getInstance()).play(R.raw.o);
        new SoundPlayer(IdiomApp.getInstance()).play(R.raw.v);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 3255, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
        super.onDismiss(dialog);
        // Invoked after the base class's dismiss handling, on every close, including the confirm
        // click.
        this.dismissCallback.invoke();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3256, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Non-cancelable and without a cancel listener, so back presses and outside touches
            // leave the dialog open.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        bindViews();
    }

    public final void setDismissCallback(Function0<Unit> onDismissCallback) {
        if (PatchProxy.proxy(new Object[]{onDismissCallback}, this, changeQuickRedirect, false, 3253, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(onDismissCallback, StringDecoder.decode("", ""));
        this.dismissCallback = onDismissCallback;
    }

    public final void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TouchScaleHelper.attachTouchEffect(getBinding().confirmButton);
        // The cast to double keeps the fraction. For example, 250 shows 2.5 in coin mode and 0.025
        // otherwise, where long division would give 2 and 0.
        getBinding().amountText.setText(NumberFormatter.formatNumber((double) getAmount() / (isCoinMode() ? 100 : 10000)));
        getBinding().userLabelText.setText(AppSettings.getUserLabel());
        View confirmButton = getBinding().confirmButton;
        // The 300 ms DebouncedClickListener carries this dialog, so a click can read its amount
        // and dismiss it.
        confirmButton.setOnClickListener(new DebouncedClickListener(confirmButton, 300L, this));
        // The animation starts last, once the text and listeners are set.
        showWithAnimation();
    }

    public final void showWithAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3258, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The title is a formatted string resource filled in with the app name.
        getBinding().titleText.setText(AppUtils.getFormattedString(R.string.ed, AppUtils.getString(com.qq.e.R.string.app_name)));
        // The first animation runs on animatedView right away. The second is loaded up front and
        // started by StartAnimationRunnable 1500 ms after the first ends.
        final Animation fadeInAnim = AnimationUtils.loadAnimation(IdiomApp.getInstance(), R.anim.au);
        final Animation fadeOutAnim = AnimationUtils.loadAnimation(IdiomApp.getInstance(), R.anim.av);
        fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationStart(Animation anim) {
                if (PatchProxy.proxy(new Object[]{anim}, this, changeQuickRedirect, false, 3267, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                View animatedView = WithdrawSuccessDialog.this.getBinding().animatedView;
                Intrinsics.checkNotNullExpressionValue(animatedView, StringDecoder.decode("", ""));
                // animatedView becomes visible only when the first animation begins, so it is not
                // seen before it animates.
                animatedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                if (PatchProxy.proxy(new Object[]{anim}, this, changeQuickRedirect, false, 3268, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                View view = WithdrawSuccessDialog.this.getBinding().animatedView;
                Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
                // The delayed run is posted on the view itself, and the runnable checks the
                // dialog's view before touching the binding.
                view.postDelayed(new StartAnimationRunnable(WithdrawSuccessDialog.this, fadeOutAnim), 1500L);
            }
        });
        // Starting the animation here fires onAnimationStart, which makes the view visible.
        getBinding().animatedView.startAnimation(fadeInAnim);
    }

    /**
     * Static accessor for getAmount, used by DebouncedClickListener to put the amount into its
     * TrackEvent.
     */
    public static final long access$getAmount(WithdrawSuccessDialog dialog) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialog}, null, changeQuickRedirect, true, 3259, new Class[]{WithdrawSuccessDialog.class}, Long.TYPE);
        return proxy.isSupported ? ((Long) proxy.result).longValue() : dialog.getAmount();
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores both values in a fresh Bundle, so the lazies on the new instance return exactly
         * amount and isCoinMode.
         */
        public final WithdrawSuccessDialog newInstance(long amount, boolean isCoinMode) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(amount), new Byte(isCoinMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3260, new Class[]{Long.TYPE, Boolean.TYPE}, WithdrawSuccessDialog.class);
            if (proxy.isSupported) {
                return (WithdrawSuccessDialog) proxy.result;
            }
            WithdrawSuccessDialog rewardDialog = new WithdrawSuccessDialog();
            Bundle bundle = new Bundle();
            bundle.putLong(ARG_AMOUNT, amount);
            bundle.putBoolean(ARG_COIN_MODE, isCoinMode);
            rewardDialog.setArguments(bundle);
            return rewardDialog;
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WithdrawSuccessBinding> getBindingInflater() {
        // Returns the nested ViewBindingInflater, which wraps WithdrawSuccessBinding.inflate as a
        // three-argument function.
        return ViewBindingInflater.INSTANCE;
    }

    public static final class ViewBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

        public ViewBindingInflater() {
            // Arity 3 matches inflate's parameters, and WithdrawSuccessBinding is named as the
            // owner of the referenced function.
            super(3, WithdrawSuccessBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent}, this, changeQuickRedirect, false, 3271, new Class[]{Object.class, Object.class, Object.class}, Object.class);
            // The casts and unboxing route the call to inflateBinding; a null attach flag fails
            // here.
            return proxy.isSupported ? proxy.result : inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
        }

        public final WithdrawSuccessBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3270, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, WithdrawSuccessBinding.class);
            if (proxy.isSupported) {
                return (WithdrawSuccessBinding) proxy.result;
            }
            // A null inflater is rejected before the binding is inflated.
            Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode("", ""));
            return WithdrawSuccessBinding.inflate(inflater, parent, attachToParent);
        }
    }

    /**
     * Starts the given animation on the dialog's animatedView, holding the dialog and the
     * animation so the delayed post needs nothing from the listener.
     */
    public static final class StartAnimationRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final WithdrawSuccessDialog dialog;
        public final Animation animation;

        public StartAnimationRunnable(WithdrawSuccessDialog rewardDialog, Animation animation) {
            this.dialog = rewardDialog;
            this.animation = animation;
        }

        @Override
        public final void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3269, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // After 1500 ms the view may have been destroyed. When getView returns null, the
            // binding is left alone and the second animation never runs.
            if (this.dialog.getView() != null) {
                this.dialog.getBinding().animatedView.startAnimation(this.animation);
            }
        }
    }

    /**
     * Default dismiss callback; invoke runs the empty doNothing and returns Unit.
     */
    public static final class EmptyCallback extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final EmptyCallback INSTANCE = new EmptyCallback();

        public EmptyCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3266, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            doNothing();
            return Unit.INSTANCE;
        }

        public final void doNothing() {
        }
    }

    // Ignores repeated clicks within the interval, except on checkable views.
    public static final class DebouncedClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The view whose long tag stores the time of the last accepted click.
         */
        public final View clickedView;
        public final long intervalMs;
        public final WithdrawSuccessDialog dialog;

        public DebouncedClickListener(View view, long intervalMs, WithdrawSuccessDialog rewardDialog) {
            this.clickedView = view;
            this.intervalMs = intervalMs;
            this.dialog = rewardDialog;
        }

        @Override
        public final void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3263, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // A click passes only if more than intervalMs has elapsed since the stored time, and
            // Checkable views always pass. With 300 ms, clicks at 1000 and 1200 accept the first
            // and drop the second, while a click at 1301 passes.
            if (currentTimeMillis - ViewUtilsKt.getLongTag(this.clickedView) > this.intervalMs || (this.clickedView instanceof Checkable)) {
                // The time is stored only for accepted clicks, so the window counts from the last
                // click that went through.
                ViewUtilsKt.setLongTag(this.clickedView, currentTimeMillis);
                // The event carries type 1, a decoded name and the amount read through
                // access$getAmount.
                EventBus.getDefault().post(new TrackEvent(1, StringDecoder.decode("", ""), WithdrawSuccessDialog.access$getAmount(this.dialog)));
                // Dismissing triggers onDismiss and so dismissCallback.
                this.dialog.dismiss();
            }
        }
    }
}
