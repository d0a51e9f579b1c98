/*
 * Shows a non-cancelable dialog that displays two ratios as percentages, with one button that
 * reports an event and closes it. Factory.newInstance stores both ratios in the fragment
 * arguments, the constructor wraps two provider objects in Lazy values, and the getters read the
 * arguments through them when onViewCreated fills the views. Most methods first ask PatchProxy,
 * and when its result is supported they return that result instead of running their body.
 */
package app.core;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;

public final class ProgressDialogFragment extends BaseBindingDialogFragment<DialogBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once in the static block, and callers build instances through it.
     */
    public static final Factory factory;
    // The argument keys newInstance writes and the ratio providers read (one hidden key each).
    public static final String ARG_FIRST_RATIO = StringDecoder.decode("", "");
    public static final String ARG_SECOND_RATIO = StringDecoder.decode("", "");
    /**
     * Hold the ratios read from the arguments, reached through getFirstRatio and getSecondRatio.
     */
    public final Lazy firstRatio;
    public final Lazy secondRatio;

    /** Reports the tap and closes the dialog. */
    public static final class ConfirmClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ProgressDialogFragment fragment;

        /**
         * Keeps the fragment so the click can dismiss it.
         */
        public ConfirmClickListener(ProgressDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2426, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The event goes out before the dialog is dismissed.
            Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            this.fragment.dismiss();
        }
    }

    /** Lazily reads the first ratio from the fragment arguments. */
    static final class FirstRatioProvider extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ProgressDialogFragment fragment;

        FirstRatioProvider(ProgressDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2425, new Class[0], Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return readRatio();
        }

        public final Double readRatio() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2424, new Class[0], Double.class);
            if (result.isSupported) {
                return (Double) result.result;
            }
            BaseBundle arguments = this.fragment.getArguments();
            // A missing arguments bundle yields 0.0, and Bundle.getDouble also returns 0.0 for an
            // absent key.
            return arguments != null ? arguments.getDouble(ARG_FIRST_RATIO) : 0.0;
        }
    }

    /** Lazily reads the second ratio from the fragment arguments. */
    static final class SecondRatioProvider extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ProgressDialogFragment fragment;

        SecondRatioProvider(ProgressDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2423, new Class[0], Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return readRatio();
        }

        public final Double readRatio() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2422, new Class[0], Double.class);
            if (result.isSupported) {
                return (Double) result.result;
            }
            BaseBundle arguments = this.fragment.getArguments();
            // Mirrors the first provider but reads ARG_SECOND_RATIO, with the same 0.0 fallbacks.
            return arguments != null ? arguments.getDouble(ARG_SECOND_RATIO) : 0.0;
        }
    }

    public ProgressDialogFragment() {
        // Nothing is read here, because the providers touch the arguments only when invoked, after
        // newInstance has had the chance to set them.
        this.firstRatio = LazyFactory.lazy(new FirstRatioProvider(this));
        this.secondRatio = LazyFactory.lazy(new SecondRatioProvider(this));
    }

    public final double getFirstRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2417, new Class[0], Double.TYPE);
        if (result.isSupported) {
            return ((Double) result.result).doubleValue();
        }
        // The provider returns a Double, which is read here through Number to get the primitive
        // value.
        return ((Number) this.firstRatio.getValue()).doubleValue();
    }

    public final double getSecondRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2418, new Class[0], Double.TYPE);
        if (result.isSupported) {
            return ((Double) result.result).doubleValue();
        }
        return ((Number) this.secondRatio.getValue()).doubleValue();
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogBinding> getBindingInflater() {
        return DialogBindingInflater.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2419, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme comes from the app resources.
        setStyle(0, com.hx.question.xgw.R.style.gt);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 2420, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Turning off cancel keeps back presses and outside touches from closing the dialog,
            // so in this class the confirm button is what closes it.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        getBinding().tvTitle.setText(StringDecoder.decode("", ""));
        getBinding().tvContent.setText(StringDecoder.decode("", ""));
        // Ratios are scaled to percentages before formatting, so a second ratio of 0.25 passes
        // 25.0, and only this label gets a trailing '%'.
        getBinding().tvPercent.setText("" + AmountFormatter.format(getSecondRatio() * 100) + '%');
        getBinding().tvFirstRatio.setText("" + AmountFormatter.format(getFirstRatio() * 100));
        // The second ratio also appears on its own without the sign, so the same value shows in
        // two views.
        getBinding().tvSecondRatio.setText("" + AmountFormatter.format(getSecondRatio() * 100));
        TouchScaleHelper.attachTouchEffect(getBinding().btnConfirm);
        getBinding().btnConfirm.setOnClickListener(new ConfirmClickListener(this));
        // This event is reported each time the view is created, with a null third value, unlike
        // the click event.
        Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
    }

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ProgressDialogFragment newInstance(double firstRatio, double secondRatio) {
            // The arguments are boxed for the proxy call, and the loop fills a matching array of
            // two double types.
            Object[] objArr = {new Double(firstRatio), new Double(secondRatio)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = new Class[2];
            for (int i = 0; i < 2; i++) {
                clsArr[i] = Double.TYPE;
            }
            PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 2421, clsArr, ProgressDialogFragment.class);
            if (result.isSupported) {
                return (ProgressDialogFragment) result.result;
            }
            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            // Both ratios go under the same keys the providers read, so they come back with the
            // arguments when the fragment is recreated.
            progressDialogFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(ARG_FIRST_RATIO, Double.valueOf(firstRatio)), TuplesKt.to(ARG_SECOND_RATIO, Double.valueOf(secondRatio))));
            return progressDialogFragment;
        }
    }

    static {
        // The marker argument is null and only selects the constructor that delegates to the
        // no-arg one.
        Factory factory2 = new Factory(null);
        factory = factory2;
    }
}
