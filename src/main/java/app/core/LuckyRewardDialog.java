/*
 * Shows a reward dialog that the user cannot cancel, built from DialogLuckyRewardBinding, with an
 * amount passed in through Companion.newInstance. onViewCreated starts two looping light
 * animations and a heartbeat on the all-get button, schedules ClickTags.show on the receive view
 * after a configured delay, and wires the two buttons. All-get resets the poll count and calls
 * onAllGetListener with false. Receive either stores lock state and calls onAllGetListener with
 * true, or increments the poll count and calls onOnlyGetListener. Listeners must be set before a
 * click to be notified, and both buttons dismiss the dialog after their listener.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.HeartBeatAnimatorUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import timber.log.Timber;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.TuplesKt;

/**
 * 幸运奖励弹窗
 */
public final class LuckyRewardDialog extends BaseBindingDialogFragment<DialogLuckyRewardBinding> {
    public static final Companion Companion = new Companion();

    /**
     * Reads wx_num from the arguments on first access and caches it for later calls; with no
     * arguments the amount is 0.0.
     */
    public final Lazy wxNumLazy = LazyKt.lazy(new Function0<Double>() {
        @Override
        public final Double invoke() {
            Bundle arguments = LuckyRewardDialog.this.getArguments();
            return Double.valueOf(arguments != null ? arguments.getDouble("wx_num") : 0.0d);
        }
    });
    /**
     * Invoked with false by the all-get button and with true by the receive button when
     * canGetDouble holds; null means no callback.
     */
    public Function1<? super Boolean, Unit> onAllGetListener;
    /**
     * Invoked by the receive button only when canGetDouble is false; null means no callback.
     */
    public Function0<Unit> onOnlyGetListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is changed.
        setStyle(0, R.style.gt);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches cannot close the dialog; only the two button
            // handlers close it, through dismiss().
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        getBinding().lottieLeft.setAnimation("images_light_small/data_light_small.json");
        getBinding().lottieLeft.setImageAssetsFolder("images_light_small/images_light_small");
        // A repeat count of -1 loops the animation indefinitely; both sides load the same asset
        // file and image folder.
        getBinding().lottieLeft.setRepeatCount(-1);
        getBinding().lottieLeft.setRepeatMode(1);
        getBinding().lottieLeft.playAnimation();
        getBinding().lottieRight.setAnimation("images_light_small/data_light_small.json");
        getBinding().lottieRight.setImageAssetsFolder("images_light_small/images_light_small");
        getBinding().lottieRight.setRepeatCount(-1);
        getBinding().lottieRight.setRepeatMode(1);
        getBinding().lottieRight.playAnimation();
        // The configured delay is in seconds and is multiplied by 1000 for postDelayed; for
        // example, 3 becomes 3000 ms.
        int delDuration = AppConfig.getInstance().getDelaySeconds();
        getBinding().tvReceive.postDelayed(new Runnable() {
            @Override
            public final void run() {
                TextView textView = LuckyRewardDialog.this.getBinding().tvReceive;
                ClickTags.show(textView);
            }
        }, delDuration * 1000L);
        getBinding().viewMask.setVisibility(View.VISIBLE);
        getBinding().ivClose.setVisibility(View.GONE);
        TextView textView = getBinding().tvReceive;
        StringBuilder sb = new StringBuilder();
        sb.append((Object) AppUtils.getString(R.string.bu));
        // The value parsed from getMaxRetries is divided by 100 and placed between the string
        // resource text and one fixed trailing character.
        sb.append(MoneyUtils.parseAmount(AppSettings.getMaxRetries()) / 100);
        sb.append((char) 20803);
        textView.setText(sb.toString());
        getBinding().ivLight.setVisibility(View.VISIBLE);
        new HeartBeatAnimatorUtils(getViewLifecycleOwner().getLifecycle()).startHeartBeat(getBinding().btnAllGet);
        getBinding().rewardContainer.setVisibility(View.VISIBLE);
        StringBuilder sb2 = new StringBuilder();
        // Whole amounts print without a fraction: 3.0 shows as 3, while 2.5 shows as 2.5.
        if (Math.ceil(getWxNum()) == Math.floor(getWxNum())) {
            sb2.append((int) getWxNum());
        } else {
            sb2.append(getWxNum());
        }
        sb2.append("");
        getBinding().tvMoney.setText(sb2.toString());
        // The maximum amount text is always the fixed string 100.
        getBinding().tvMaxMoney.setText("100");
        TouchScaleHelper.attachTouchEffect(getBinding().btnAllGet);
        getBinding().btnAllGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                Analytics.reportPairEvent("click", "stage_m3", "all_get");
                // The poll count is reset before the listener runs, so the listener already sees
                // 0.
                AppSettings.setPollCount(0);
                Function1<Boolean, Unit> function1 = LuckyRewardDialog.this.getOnAllGetListener();
                if (function1 != null) {
                    function1.invoke(false);
                }
                LuckyRewardDialog.this.dismiss();
            }
        });
        TouchScaleHelper.attachTouchEffect(getBinding().tvReceive);
        getBinding().tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // canGetDouble picks the branch. When it is true, the current max retries value is
                // copied into the window size, the poll count is reset and the current time is
                // stored as lock time before onAllGetListener(true) runs. Otherwise the poll count
                // goes up by one and onOnlyGetListener runs.
                if (AppState.INSTANCE.canGetDouble()) {
                    Analytics.reportPairEvent("click", "stage_m3", "only_get_f");
                    LuckyRewardDialog luckyRewardDialog = LuckyRewardDialog.this;
                    String msg = "\u8bef\u89e6\u5173\u5361\u662f\uff1a" + AppSettings.getMaxRetries() + "\u5173";
                    String name = luckyRewardDialog.getClass().getSimpleName();
                    // The debug line is written only when isFeatureEnabled returns true; it is
                    // tagged CYXTW and prefixed with the thread name and this class's simple name.
                    if (ScreenUtils2.isFeatureEnabled()) {
                        Timber.Tree builderBuilder = Timber.tag("CYXTW");
                        String threadName = Thread.currentThread().getName();
                        String line = "[" + name + "] " + msg;
                        builderBuilder.d("[" + threadName + "]" + line);
                    }
                    AppSettings.setWindowSize(AppSettings.getMaxRetries());
                    AppSettings.setPollCount(0);
                    AppSettings.setLockTime(System.currentTimeMillis());
                    Function1<Boolean, Unit> function1 = LuckyRewardDialog.this.getOnAllGetListener();
                    if (function1 != null) {
                        function1.invoke(true);
                    }
                } else {
                    Analytics.reportPairEvent("click", "stage_m3", "only_get");
                    AppSettings.setPollCount(AppSettings.getPollCount() + 1);
                    Function0<Unit> function0 = LuckyRewardDialog.this.getOnOnlyGetListener();
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                // Dismissal runs after either branch, once its listener has returned.
                LuckyRewardDialog.this.dismiss();
            }
        });
        // A show event is reported and the sound plays each time the view is created, using a new
        // SoundPlayer on the application instance.
        Analytics.reportPairEvent("show", "stage_m3", null);
        SoundPlayer player = new SoundPlayer(IdiomApp.getInstance());
        player.play(R.raw.g);
    }

    public final double getWxNum() {
        // Lazy returns an untyped value, so it is cast to Number before unwrapping.
        return ((Number) this.wxNumLazy.getValue()).doubleValue();
    }

    public final void setOnOnlyGetListener(Function0<Unit> listener) {
        this.onOnlyGetListener = listener;
    }

    public final Function0<Unit> getOnOnlyGetListener() {
        return this.onOnlyGetListener;
    }

    public final void setOnAllGetListener(Function1<? super Boolean, Unit> listener) {
        this.onAllGetListener = listener;
    }

    public final Function1<Boolean, Unit> getOnAllGetListener() {
        // The stored listener accepts Boolean or a supertype, so viewing it as Function1<Boolean,
        // Unit> is an unchecked cast that still accepts the Boolean arguments passed by the click
        // handlers.
        return (Function1<Boolean, Unit>) this.onAllGetListener;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogLuckyRewardBinding> getBindingInflater() {
        // Supplies the shared function reference that the base dialog class uses to inflate its
        // binding.
        return BindingInflaterRef.INSTANCE;
    }

    public static final class Companion {
        public Companion() {
        }

        public final LuckyRewardDialog newInstance(double wxNum) {
            LuckyRewardDialog dialog = new LuckyRewardDialog();
            // The amount is stored under wx_num in the arguments bundle, which wxNumLazy reads
            // back on first use.
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("wx_num", Double.valueOf(wxNum))));
            return dialog;
        }
    }
}
