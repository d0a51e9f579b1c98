/*
 * Shows a reward dialog that cannot be cancelled, filled from fragment arguments:
 * Companion.newInstance packs a RewardInfo and an optional long into the arguments, and two lazy
 * providers read them back through getRewardInfo and getTimeout. onCreate plays a sound, and
 * onViewCreated locks the dialog and calls setupViews, which fills images and text from the reward
 * info and the session settings. A zero timeout plays a Lottie animation and dismisses after one
 * second. Any other value goes to showRewardResult, where the close and confirm views report an
 * event, pass the computed amount to progressCallback and dismiss. onDismiss then forwards to the
 * optional external listener.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.os.BundleKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.TuplesKt;

/**
 * Each method guarded by PatchProxy first asks whether a replacement is active; when isSupported
 * is true, that result is returned and the body below is skipped.
 */
public final class RewardDialogFragment extends BaseBindingDialogFragment<RewardDialogBinding2> {
    /**
     * Supplies the RewardInfo read from the arguments; it is read only through getRewardInfo, and
     * its value may be null.
     */
    public final Lazy rewardInfoLazy;
    /**
     * Supplies the long read from the arguments; zero selects the animation-only path in
     * setupViews, and any other value selects the result path.
     */
    public final Lazy timeoutLazy;
    /**
     * Receives the shown amount when the user leaves the result view; it starts as
     * NoopProgressCallback.INSTANCE, so invoke never meets null.
     */
    public Function1<? super Double, Unit> progressCallback;
    /**
     * Optional; onDismiss calls it after the fragment's own dismissal handling, and null means
     * nothing is forwarded.
     */
    public DialogInterface.OnDismissListener onDismissListener;

    public RewardDialogFragment() {

        // Lazy initialization of rewardInfo from Arguments
        final class RewardInfoProvider extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3134,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                return loadRewardInfo();
            }

            public final RewardInfo loadRewardInfo() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3133,
                        new Class[0], RewardInfo.class);
                if (result.isSupported) {
                    return (RewardInfo) result.result;
                }
                Bundle args = RewardDialogFragment.this.getArguments();
                // Returns null when there are no arguments; otherwise it returns the parcelable
                // under the decoded key, which is also null when that key is absent.
                return args != null ? (RewardInfo) args.getParcelable(StringDecoder.decode("", "")) : null;
            }

            public RewardInfoProvider() {
                super(0);
            }
        }
        rewardInfoLazy = LazyFactory.lazy(new RewardInfoProvider());

        // Lazy initialization of timeout from Arguments
        final class TimeoutProvider extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3132,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                return loadTimeout();
            }

            public final Long loadTimeout() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3131,
                        new Class[0], Long.class);
                if (result.isSupported) {
                    return (Long) result.result;
                }
                BaseBundle it = RewardDialogFragment.this.getArguments();
                // Missing arguments, a missing key or a stored null all yield 0, so
                // newInstance(info, null) ends up on the animation-only path.
                return it != null ? it.getLong(StringDecoder.decode("", ""), 0L) : 0L;
            }

            public TimeoutProvider() {
                super(0);
            }
        }
        timeoutLazy = LazyFactory.lazy(new TimeoutProvider());

        // 默认空实现
        progressCallback = (Function1<Double, Unit>) NoopProgressCallback.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3120,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate; style
        // 0 is STYLE_NORMAL, applied with the theme R.style.gt.
        setStyle(0, R.style.gt);
        // The sound plays on every onCreate, including recreation after a configuration change.
        new SoundPlayer(IdiomApp.getInstance()).play(R.raw.o);
        // The event is reported only for the result path, that is, a nonzero timeout.
        if (getTimeout() != 0) {
            Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 3125,
                new Class[]{DialogInterface.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
        super.onDismiss(dialog);
        // The listener is copied to a local before the null check, so the call uses the listener
        // present at that moment.
        DialogInterface.OnDismissListener it = onDismissListener;
        if (it != null) {
            it.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3121,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With cancelling disabled, back presses and outside touches cannot close the dialog;
            // closing is left to the code's own dismiss calls.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        setupViews();
    }

    public final void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3122, new Class[0], void.class).isSupported) {
            return;
        }
        TouchScaleHelper.attachTouchEffect(getBinding().btnOpen);
        TouchScaleHelper.attachTouchEffect(getBinding().ivClose);
        RequestManager iconRequests = Glide.with(this);
        // The icon and the banner both load the reward's image URL; a null RewardInfo passes a
        // null model to Glide, and R.mipmap.c is set as the placeholder either way.
        RewardInfo iconInfo = getRewardInfo();
        ((RequestBuilder) iconRequests.load(iconInfo != null ? iconInfo.getImageUrl() : null).placeholder(R.mipmap.c)).into(getBinding().ivIcon);
        RequestManager bannerRequests = Glide.with(this);
        RewardInfo bannerInfo = getRewardInfo();
        ((RequestBuilder) bannerRequests.load(bannerInfo != null ? bannerInfo.getImageUrl() : null).placeholder(R.mipmap.c)).into(getBinding().ivBanner);

        String format = StringDecoder.decode("", "");
        RewardInfo amountInfo = getRewardInfo();
        // Arrays.copyOf with length 1 just builds the single-element varargs array; a null
        // RewardInfo passes null as the format argument.
        String s = String.format(format, Arrays.copyOf(new Object[]{amountInfo != null ? amountInfo.getName() : null}, 1));
        Intrinsics.checkNotNullExpressionValue(s, StringDecoder.decode("", ""));
        // The same text goes to the label and its shadow copy, so the two always match.
        getBinding().tvAmount.setText(s);
        getBinding().tvAmountShadow.setText(s);
        ((RequestBuilder) Glide.with(this).load(AppSettings.getSessionInfo().avatarUrl).placeholder(R.mipmap.c)).into(getBinding().ivCoin);
        getBinding().tvLabel.setText(AppSettings.getSessionInfo().nickname);
        ImageView it = getBinding().ivClose;
        // In the result path, showRewardResult later replaces this listener on ivClose with its
        // own.
        it.setOnClickListener(new RewardDialogFragmentCloseClickListener(it, 300L, this));

        // Example: a timeout of 0 (no arguments, or a null timeout) leads to
        // showLottieThenDismiss, while 250 leads to showRewardResult(250).
        if (getTimeout() == 0L) {
            showLottieThenDismiss();
        } else {
            showRewardResult(getTimeout());
        }
    }

    public final long getTimeout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3118, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The lazy value is boxed, so it is read as a Number and narrowed to long.
        return ((Number) timeoutLazy.getValue()).longValue();
    }

    public final RewardInfo getRewardInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3117, new Class[0],
                RewardInfo.class);
        if (result.isSupported) {
            return (RewardInfo) result.result;
        }
        // May return null when the arguments carried no reward info, which is why every caller
        // checks before use.
        return (RewardInfo) rewardInfoLazy.getValue();
    }

    public final void setProgressCallback(Function1<? super Double, Unit> progressCallback) {
        if (PatchProxy.proxy(new Object[]{progressCallback}, this, changeQuickRedirect, false, 3119,
                new Class[]{Function1.class}, void.class).isSupported) {
            return;
        }
        // Null is rejected here with an exception, which keeps progressCallback non-null for the
        // click handlers in showRewardResult.
        Intrinsics.checkNotNullParameter(progressCallback, StringDecoder.decode("", ""));
        this.progressCallback = progressCallback;
    }

    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Unlike setProgressCallback, this accepts null, which stops forwarding in onDismiss.
        this.onDismissListener = listener;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RewardDialogBinding2> getBindingInflater() {
        // Returns the shared inflater singleton that builds RewardDialogBinding2 from an inflater,
        // a parent and an attach flag.
        return (Function3) RewardDialogBinding2Inflater.INSTANCE;
    }

    public final Function1<Double, Unit> getProgressCallback() {
        return (Function1<Double, Unit>) progressCallback;
    }

    public final void showLottieThenDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3123, new Class[0], void.class).isSupported) {
            return;
        }
        // Hiding the close and open views leaves nothing on screen for the user to click while the
        // animation plays.
        getBinding().ivClose.setVisibility(View.INVISIBLE);
        getBinding().btnOpen.setVisibility(View.INVISIBLE);
        getBinding().lottieView.setVisibility(View.VISIBLE);
        ClickTags.loadLottieUrl(getBinding().lottieView, StringDecoder.decode("", ""));
        getBinding().lottieView.playAnimation();

        View v = getBinding().lottieView;
        Intrinsics.checkNotNullExpressionValue(v, StringDecoder.decode("", ""));
        // Posted on the Lottie view, so dismiss runs on the main thread 1000 ms after playback
        // starts, whether or not the animation has finished.
        v.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3128, new Class[0], void.class).isSupported) {
                    return;
                }
                dismiss();
            }
        }, 1000L);
    }

    public final void showRewardResult(long timeout) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(timeout)}, this, changeQuickRedirect, false, 3124,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }

        // The date and time shown are taken at the moment the result appears, formatted with the
        // decoded pattern.
        DateTimeFormatter nowFormat = DateTimeFormatter.ofPattern(StringDecoder.decode("", ""));
        String currentDate = LocalDateTime.now().format(nowFormat);
        getBinding().tvTime.setText(currentDate);

        // BigDecimal.valueOf(long) keeps the value exact with scale 0, so 250 stays 250 before
        // AppUtils.divide receives it along with the divisor 100 and the arguments 2 and 4.
        BigDecimal money = BigDecimal.valueOf(timeout);
        Intrinsics.checkNotNullExpressionValue(money, StringDecoder.decode("", ""));
        BigDecimal divisor = BigDecimal.valueOf(100);
        Intrinsics.checkNotNullExpressionValue(divisor, StringDecoder.decode("", ""));
        // percent1 is effectively final, so the click handlers below can capture it and pass this
        // same value to progressCallback.
        BigDecimal percent1 = AppUtils.divide(money, divisor, 2, 4);
        // The plain label gets a decoded suffix, while the shadow copy shows the bare number.
        getBinding().tvMoney.setText(percent1.toString() + StringDecoder.decode("", ""));
        getBinding().tvMoneyShadow.setText("" + percent1);
        // Swaps the progress layout for the result layout.
        getBinding().layoutProgress.setVisibility(View.INVISIBLE);
        getBinding().layoutResult.setVisibility(View.VISIBLE);

        // Seven keyframes give six segments of 300 ms over the 1800 ms duration, so the animated
        // property swings from 0 to -100 and back three times.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                getBinding().ivGift,
                StringDecoder.decode("", ""),
                new float[]{0.0f, -100.0f, 0.0f, -100.0f, 0.0f, -100.0f, 0.0f});
        animator.setDuration(1800L);
        animator.start();

        TouchScaleHelper.attachTouchEffect(getBinding().tvConfirm);

        // Close and confirm get identical behaviour, and this replaces the close listener set in
        // setupViews.
        for (View v : new View[]{getBinding().ivClose,
                getBinding().tvConfirm}) {
            v.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void onClick(View it) {
                    if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3129,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    // 上报事件
                    Analytics.reportPairEvent(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // 触发进度回调
                    getProgressCallback().invoke(percent1.doubleValue());
                    // 关闭对话框
                    dismiss();
                }
            });
        }
    }


    /**
     * Static members stand in for a companion object; the two ARG constants hold decoded keys.
     */
    public static final Companion Companion = new Companion(null);
    public static final String ARG_REWARD_INFO = StringDecoder.decode("", "");
    public static final String ARG_TIMEOUT = StringDecoder.decode("", "");
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        /**
         * The marker parameter is never read; it only tells this constructor apart, and the call
         * is delegated to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RewardDialogFragment newInstance(RewardInfo rewardInfo, Long timeout) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rewardInfo, timeout}, this, changeQuickRedirect, false, 3126, new Class[]{RewardInfo.class, Long.class}, RewardDialogFragment.class);
            if (proxyResult.isSupported) {
                return (RewardDialogFragment) proxyResult.result;
            }
            RewardDialogFragment fragment = new RewardDialogFragment();
            // bundleOf stores rewardInfo as a Parcelable and timeout as a Long; null values become
            // null entries, which the lazy providers read as null and 0.
            Bundle args = BundleKt.bundleOf(
                    TuplesKt.to(StringDecoder.decode("", ""), rewardInfo),
                    TuplesKt.to(StringDecoder.decode("", ""), timeout));
            fragment.setArguments(args);
            return fragment;
        }

        // Applies default values for the arguments selected by the mask
        public static RewardDialogFragment newInstanceDefault(Companion thisObj, RewardInfo rewardInfo, Long timeout, int mask, Object ignored) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{thisObj, rewardInfo, timeout, mask, ignored}, null, Companion.changeQuickRedirect, true, 3127, new Class[]{Companion.class, RewardInfo.class, Long.class, int.class, Object.class}, RewardDialogFragment.class);
            if (proxyResult.isSupported) {
                return (RewardDialogFragment) proxyResult.result;
            }
            // Bit 1 clears rewardInfo and bit 2 clears timeout; for example, mask 3 builds a
            // fragment with neither, so getTimeout returns 0 and the dialog takes the
            // animation-only path.
            return thisObj.newInstance((mask & 1) != 0 ? null : (RewardInfo)rewardInfo, (mask & 2) != 0 ? null : (Long)timeout);
        }
    }
}
