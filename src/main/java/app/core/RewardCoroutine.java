package app.core;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

@SuspendMetadata(c = "", f = "CoinSdkApiService.kt", l = 125, m = "invokeSuspend")
public final class RewardCoroutine extends SuspendBlock implements Function2 {
    public int label;
    public final Activity activity;
    public final RewardAdCallback adCallback;
    public final AdCallbackBase callback;
    public final AdShowInfo adShowInfo;
    public final String adName;

    public RewardCoroutine(Activity activity, RewardAdCallback adCallback, AdCallbackBase callback, AdShowInfo adShowInfo,
                           String adName, Resumable<? super RewardCoroutine> continuation) {
        super(2, (Resumable) continuation);
        this.activity = activity;
        this.adCallback = adCallback;
        this.callback = callback;
        this.adShowInfo = adShowInfo;
        this.adName = adName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineIntrinsics.getSuspendedMarker();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            long interval = AppConfig.getInstance().getIntervalSeconds() * 1000L;
            int threshold = AppConfig.getInstance().getThreshold();
            // Wait only once the counter has reached the threshold.
            long delay = AppSettings.getThreadCount() < threshold ? 0L : interval;
            this.label = 1;
            if (DelayKt.delay(delay, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            if (this.adCallback.isClosed()) {
                this.callback.onFailed(new ServerResponse(5089, StringDecoder.decode("", "")));
                return UnitValue.INSTANCE;
            }
            this.adCallback.setFallbackLoaded(true);
            if (System.currentTimeMillis() - this.adCallback.getStartTime() < AppConfig.getInstance().getIntervalSeconds() * 1000L) {
                AppSettings.setThreadCount(AppSettings.getThreadCount() + 1);
            }
            RewardAds.trackAdRequest(this.adShowInfo, this.adName, this.adCallback.getStartTime(), new CoinErrorForwarder(this.callback), new CoinRewardForwarder(this.callback));
            return UnitValue.INSTANCE;
        }
        return UnitValue.INSTANCE;
    }

    @Override
	public final Resumable<UnitValue> create(Object obj, Resumable<?> continuation) {
        return (Resumable) new RewardCoroutine(this.activity, this.adCallback, this.callback, this.adShowInfo, this.adName, (Resumable) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((ContextHolder) obj, (Resumable) obj2);
    }

	public final Object invoke(ContextHolder scope, Resumable<? super UnitValue> continuation) {
        return ((RewardCoroutine) (Object) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}
