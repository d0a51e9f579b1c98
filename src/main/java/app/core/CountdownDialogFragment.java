/*
 * Shows a dialog with a countdown value that back presses and outside touches cannot close, so the
 * confirm button is how this code dismisses it. Callers build it through Companion.newInstance,
 * which stores the millisecond value in the fragment arguments. The countdownMillis lazy reads
 * that value back on first use, so a recreated fragment shows the same value. onCreate applies the
 * dialog style before the view exists, and onViewCreated fills the binding, wires the button and
 * reports an analytics event. Every method first offers its call to PatchProxy and returns the
 * proxied result when isSupported is set.
 */
package app.core;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;

public final class CountdownDialogFragment extends BaseBindingDialogFragment<CountdownBinding> {
    /**
     * Patch redirect passed to every PatchProxy.proxy call in this class, each call giving its own
     * numeric id.
     */
    public static ChangeQuickRedirect changeQuickRedirect = null;
    public static final Companion Companion = new Companion(null);
    // The argument key newInstance writes and readArgumentMillis reads (one hidden key for both).
    public static final String ARG_COUNTDOWN = StringDecoder.decode("", "");

    /**
     * Caches the argument value, so the Bundle is read once, on the first getCountdownMillis call,
     * and later changes to the arguments are not seen.
     */
    public final Lazy countdownMillis;

    public CountdownDialogFragment() {
        // Lazily reads the value passed in the arguments
        final class CountdownMillisInitializer extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2413, new Class[0], Object.class);
                return proxy.isSupported ? proxy.result : readArgumentMillis();
            }

            public final Long readArgumentMillis() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2412, new Class[0], Long.class);
                if (proxy.isSupported) {
                    return (Long) proxy.result;
                }
                BaseBundle arguments = CountdownDialogFragment.this.getArguments();
                // BaseBundle.getLong returns 0 for a missing key, and a fragment without arguments
                // also gets 0, so creating it without newInstance shows a zero value.
                return arguments != null ? arguments.getLong(ARG_COUNTDOWN) : 0L;
            }

            public CountdownMillisInitializer() {
                super(0);
            }
        }
        // LazyKt.lazy uses the synchronized mode, so concurrent first reads still run the
        // initializer only once.
        countdownMillis = LazyKt.lazy(new CountdownMillisInitializer());
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Ignores its marker argument, which is null at the shown call, and delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final CountdownDialogFragment newInstance(long j8) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(j8)}, this, changeQuickRedirect, false, 2411, new Class[]{Long.TYPE}, CountdownDialogFragment.class);
            if (proxy.isSupported) {
                return (CountdownDialogFragment) proxy.result;
            }
            CountdownDialogFragment countdownDialogFragment = new CountdownDialogFragment();
            // Stores the value as a boxed Long, the type readArgumentMillis reads with getLong, so
            // newInstance(30000) makes getCountdownMillis return 30000.
            countdownDialogFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(ARG_COUNTDOWN, Long.valueOf(j8))));
            return countdownDialogFragment;
        }
    }

    public final long getCountdownMillis() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2408, new Class[0], Long.TYPE);
        return proxy.isSupported ? ((Long) proxy.result).longValue() : ((Number) this.countdownMillis.getValue()).longValue();
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, CountdownBinding> getBindingInflater() {
        return CountdownBindingInflater.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 2409, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme must be set here, before the
        // dialog is created.
        setStyle(0, com.hx.question.xgw.R.style.gt);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 2410, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Blocks dismissal by back press or outside touch, and clearing the listener means no
            // cancel callback runs.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // Flag 0 parses the resource text as legacy-mode HTML, so markup in the title is rendered
        // rather than shown literally.
        getBinding().tvTitle.setText(HtmlCompat.fromHtml(AppUtils.getString(com.hx.question.xgw.R.string.a0), 0));
        getBinding().tvCountdown.setText(AppUtils.formatRatio$default(getCountdownMillis(), 100L, 0, 0, 12, null));
        getBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 2414, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                CountdownDialogFragment.this.dismiss();
            }
        });
        // Runs on every onViewCreated, so each view recreation reports the event again.
        Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }
}
