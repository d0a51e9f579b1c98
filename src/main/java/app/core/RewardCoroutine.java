/*
 * Started by RewardAdCallback.logMetric for the first ad id, this coroutine waits and then submits
 * the reward unless the ad has already closed. label holds the suspension state: 0 runs the delay
 * and 1 resumes after it. The AppSettings thread count works as a throttle counter. create and
 * invoke build a fresh instance for each run.
 */
package app.core;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(c = "", f = "CoinSdkApiService.kt", l = 125, m = "invokeSuspend")
public final class RewardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Activity activity;
    public final RewardAdCallback adCallback;
    public final AdCallbackBase callback;
    public final AdShowInfo adShowInfo;
    public final String adName;

    public RewardCoroutine(Activity activity, RewardAdCallback adCallback, AdCallbackBase callback, AdShowInfo adShowInfo,
                           String adName, Continuation<? super RewardCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.adCallback = adCallback;
        this.callback = callback;
        this.adShowInfo = adShowInfo;
        this.adName = adName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        // Any label other than 0 or 1 is an invalid resume and throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Example: with a 30-second interval and threshold 3, a count of 2 gives a delay of 0
            // and a count of 3 gives 30000 ms.
            long interval = AppConfig.getInstance().getIntervalSeconds() * 1000L;
            int threshold = AppConfig.getInstance().getThreshold();
            // Wait only once the counter has reached the threshold.
            long delay = AppSettings.getThreadCount() < threshold ? 0L : interval;
            this.label = 1;
            // label is set before delaying so that resumption skips this branch; if delay does not
            // suspend, execution falls through directly.
            if (DelayKt.delay(delay, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // A finishing or destroyed activity ends the coroutine without any callback.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            if (this.adCallback.isClosed()) {
                this.callback.onFailed(new ServerResponse(5089, StringDecoder.decode("", "")));
                return Unit.INSTANCE;
            }
            // Marking fallbackLoaded keeps logEvent from reporting code 5088 when the ad closes
            // later.
            this.adCallback.setFallbackLoaded(true);
            // The counter grows only when less than one interval has passed since playback start,
            // which a full-interval delay rules out. For example, a 30000 ms interval with 5000 ms
            // elapsed increments it.
            if (System.currentTimeMillis() - this.adCallback.getStartTime() < AppConfig.getInstance().getIntervalSeconds() * 1000L) {
                AppSettings.setThreadCount(AppSettings.getThreadCount() + 1);
            }
            RewardAds.trackAdRequest(this.adShowInfo, this.adName, this.adCallback.getStartTime(), new CoinErrorForwarder(this.callback), new CoinRewardForwarder(this.callback));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RewardCoroutine(this.activity, this.adCallback, this.callback, this.adShowInfo, this.adName, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((ContextHolder) obj, (Continuation) obj2);
    }

	public final Object invoke(ContextHolder scope, Continuation<? super Unit> continuation) {
        return ((RewardCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
