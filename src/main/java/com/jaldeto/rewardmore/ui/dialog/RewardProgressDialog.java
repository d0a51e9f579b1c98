/*
 * Shows a dialog that cannot be cancelled. It plays a sound when created, shows a reward value and
 * a percentage progress bar read from AppSettings, and closes only through its close button.
 * Companion.create builds the instance, BindingFactory inflates its view binding for the base
 * class, and refreshProgress fills the views once they exist. A throttled click listener on the
 * close button dismisses the dialog. onDismiss then runs the callback given to setDismissCallback,
 * which does nothing by default. Many methods first ask PatchProxy whether a replacement handles
 * the call, and they return early if it does.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.AppSettings;
import app.core.BaseBindingDialogFragment;
import app.core.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import core.DialogRewardProgressBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.SoundPlayer;
import kotlin.Unit;
import app.core.StringDecoder;
import app.core.ViewUtilsKt;
import app.core.TouchScaleHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * 奖励进度条弹窗
 */
public final class RewardProgressDialog extends BaseBindingDialogFragment<DialogRewardProgressBinding> {

    /**
     * Passed to each PatchProxy.proxy call in this class's own methods; the nested classes use
     * their own field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion(null);
    /**
     * Invoked once for each dismissal from onDismiss. It starts as the shared no-op, so onDismiss
     * needs no null check, and it is replaced through setDismissCallback.
     */
    public Function0<Unit> dismissCallback = DefaultCallback.INSTANCE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as handled, the rest of onCreate is skipped, including
        // super.onCreate.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3160, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.gt);
        // A new SoundPlayer is made on every onCreate, so the sound plays again if the fragment is
        // recreated.
        new SoundPlayer(IdiomApp.getInstance()).play(R.raw.n);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3161, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches can no longer close the dialog, which leaves the
            // close button's listener as the way out.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // Called after super.onViewCreated so that the binding's views exist before they are
        // filled.
        refreshProgress();
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogRewardProgressBinding> getBindingInflater() {
        // The shared singleton the base class calls to inflate DialogRewardProgressBinding.
        return BindingFactory.INSTANCE;
    }

    public final void refreshProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3162, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TouchScaleHelper.attachTouchEffect(getBinding().closeButton);
        View closeView = getBinding().closeButton;
        // Calling refreshProgress again replaces this listener instead of adding a second one;
        // taps less than 300 ms after the last accepted one are dropped.
        closeView.setOnClickListener(new DismissClickListener(closeView, 300, this));

        // The value from getTimeoutMs is followed directly by a string resource, with no separator
        // between them.
        String rewardText = String.valueOf(AppSettings.getTimeoutMs()) + AppUtils.getString(R.string.bd);
        Intrinsics.checkNotNullExpressionValue(rewardText, StringDecoder.decode("", ""));
        getBinding().rewardText.setText(rewardText);
        // The fraction becomes a whole percent by truncation: 0.456 gives 45.6, which is cast to
        // 45 and shown as "45%".
        int percent = (int) (AppSettings.getSampleRate() * 100);
        String percentLabel = percent + "%";
        String percentText = "" + percentLabel;
        Intrinsics.checkNotNullExpressionValue(percentText, StringDecoder.decode("", ""));
        getBinding().percentText.setText(percentText);
        // Uses the same integer as the label, so the bar and the text always agree.
        getBinding().progressBar.setProgress(percent);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal logic, whatever path led to the dismissal.
        dismissCallback.invoke();
    }

    public final void setDismissCallback(Function0<Unit> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 3159, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode("", ""));
        // Only the most recently set callback is kept.
        dismissCallback = callback;
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new dialog on each call unless a patch supplies the result.
         */
        public final RewardProgressDialog create() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3163, new Class[0], RewardProgressDialog.class);
            if (proxy.isSupported) {
                return (RewardProgressDialog) proxy.result;
            }
            return new RewardProgressDialog();
        }
    }

    /**
     * Adapts DialogRewardProgressBinding.inflate to the three-argument Function3 that the base
     * class expects.
     */
    private static final class BindingFactory extends FunctionReferenceImpl implements Function3 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final BindingFactory INSTANCE = new BindingFactory();

        private BindingFactory() {
            super(3, DialogRewardProgressBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
        }

        public final DialogRewardProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // The boolean is handed to PatchProxy as a byte, 1 for true and 0 for false.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3166, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogRewardProgressBinding.class);
            if (proxy.isSupported) {
                return (DialogRewardProgressBinding) proxy.result;
            }
            Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode("", ""));
            return DialogRewardProgressBinding.inflate(inflater, parent, attachToParent);
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflaterArg, parentArg, attachArg}, this, changeQuickRedirect, false, 3167, new Class[]{Object.class, Object.class, Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // attachArg must be a non-null Boolean, because unboxing null throws
            // NullPointerException.
            return inflate((LayoutInflater) inflaterArg, (ViewGroup) parentArg, ((Boolean) attachArg).booleanValue());
        }
    }

    /**
     * The no-op default for dismissCallback; it returns Unit.
     */
    private static final class DefaultCallback extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final DefaultCallback INSTANCE = new DefaultCallback();

        private DefaultCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3165, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            // Do nothing
        }
    }

    /**
     * Dismisses the dialog on click, throttled by a timestamp stored on the captured view rather
     * than on clickedView.
     */
    private static final class DismissClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final View view;
        private final long thresholdMs;
        private final RewardProgressDialog dialog;

        DismissClickListener(View view, long thresholdMs, RewardProgressDialog dialog) {
            this.view = view;
            this.thresholdMs = thresholdMs;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View clickedView) {
            if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3164, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            long nowMs = System.currentTimeMillis();
            // The time of the last accepted click, read from the long tag that ViewUtilsKt keeps
            // on the view.
            long lastMs = ViewUtilsKt.getLongTag(view);
            // Ignore repeated clicks within the threshold, except for checkable views
            if (nowMs - lastMs > thresholdMs || view instanceof Checkable) {
                // The timestamp changes only on accepted clicks. With a 300 ms threshold, a click
                // at 1000 ms is accepted, one at 1200 ms is ignored (200 is not over 300), and one
                // at 1400 ms is accepted (400).
                ViewUtilsKt.setLongTag(view, nowMs);
                dialog.dismiss();
            }
        }
    }
}
