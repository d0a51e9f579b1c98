/*
 * Listens to one rewarded-ad showing and drives the reward flow from it. logMetric marks playback
 * as started and records startTime. For the first ad id it launches RewardCoroutine; for any other
 * id it submits the reward at once through RewardAds.trackAdRequest. It then loads further ads.
 * logEvent ends playback and, unless fallbackLoaded was set, reports failure code 5088 before
 * onComplete. closed and fallbackLoaded are shared with RewardCoroutine, which reads the first and
 * sets the second.
 */
package app.core;

import android.app.Activity;

import com.ad.LoadAd;
import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdCallback extends SimpleAdListener {
    /**
     * Set by logEvent; RewardCoroutine checks it after its delay and gives up with code 5089 when
     * true.
     */
    public boolean closed;
    /**
     * Set once a reward submission has begun, either in logMetric or by RewardCoroutine; it
     * decides whether logEvent reports failure.
     */
    public boolean fallbackLoaded;
    public long startTime;
    public final AdCallbackBase callback;
    public final Activity activity;
    public final String placementId;

    public RewardAdCallback(String str, AdCallbackBase adCallbackBase, Activity activity) {
        super(str);
        this.placementId = str;
        this.callback = adCallbackBase;
        this.activity = activity;
    }

    @Override
    public void logEvent(String s, AdShowInfo adShowInfo, String adName, String path) {
        Intrinsics.checkNotNull(adShowInfo, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(adName, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(path, StringDecoder.decode("", ""));
        super.logEvent(s, adShowInfo, adName, path);
        RewardAds.setRewardPlaying(false);
        this.closed = true;
        if (!this.fallbackLoaded) {
            this.callback.onFailed(new ServerResponse(5088, StringDecoder.decode("", "")));
        }
        this.callback.onComplete();
    }

    @Override
    public void setTagEnabled(String s, boolean z) {
        super.setTagEnabled(s, z);
    }

    @Override
    public void logMetric(String s, AdShowInfo adShowInfo, String adName, String path) {
        Intrinsics.checkNotNull(adShowInfo, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(adName, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(path, StringDecoder.decode("", ""));
        super.logMetric(s, adShowInfo, adName, path);
        PatchUpdater.getInstance().reportPing(TokenProvider.getToken(this.activity), adShowInfo.getEmail(), adShowInfo.getPath(), adShowInfo.getUserId());
        RewardAds.setRewardPlaying(true);
        this.startTime = System.currentTimeMillis();
        // The first ad id defers submission to RewardCoroutine, which may wait. Any other id
        // submits immediately and marks fallbackLoaded, so logEvent reports no failure.
        if (AdIds.getFirstAdId().equals(s)) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardCoroutine(this.activity, this, this.callback, adShowInfo, adName, null));
        } else if (!AdIds.getFirstAdId().equals(s)) {
            this.fallbackLoaded = true;
            RewardAds.trackAdRequest(adShowInfo, adName, this.startTime, new AdErrorForwarder(this.callback), new AdRewardForwarder(this.callback));
        }
        this.callback.onFinish();
        // Requests new full-screen ads for the first and second ids, each with a listener of its
        // own that is unrelated to this callback.
        LoadAd.createAd(IdiomApp.getInstance(), StringDecoder.decode("", ""), AdIds.getFirstAdId()).loadFullScreenVideo(this.activity, new AdLoadListener());
        LoadAd.createAd(IdiomApp.getInstance(), StringDecoder.decode("", ""), AdIds.getSecondAdId()).loadFullScreen(this.activity, new AdCallbackBase());
    }

    @Override
    public void logCode(String s, int i, String s1) {
        Intrinsics.checkNotNull(s, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(s1, StringDecoder.decode("", ""));
        super.logCode(s, i, s1);
        this.callback.onLoadError(new AdError(s));
    }

    @Override
    public void logRecord(AdError adError) {
    }

    @Override
    public void clearTag(String s) {
        Intrinsics.checkNotNull(s, StringDecoder.decode("", ""));
        super.clearTag(s);
        // Either of two placement ids shows the R.string.ch text, with its toast posted through
        // showToastAsync; any other id shows R.string.cg.
        if (StringDecoder.decode("", "").equals(this.placementId) || StringDecoder.decode("", "").equals(this.placementId)) {
            LayoutHelper.INSTANCE.showText(AppUtils.getString(R.string.ch));
            AppUtils.showToastAsync(AppUtils.getString(R.string.ch), 1);
        } else {
            LayoutHelper.INSTANCE.showText(AppUtils.getString(R.string.cg));
            AppUtils.showToast(AppUtils.getString(R.string.cg), 0);
        }
    }

    public final void setFallbackLoaded(boolean z) {
        this.fallbackLoaded = z;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final long getStartTime() {
        return this.startTime;
    }
}
