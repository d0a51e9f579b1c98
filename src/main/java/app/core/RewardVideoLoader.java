/*
 * Loads one vertical reward video for codeId through the TTAdSdk ad manager and later shows it in
 * the given activity. loadAd and showAd first call the AdSlotLoader versions. loadAd then stores a
 * successful result in the static cachedAd and signals onLoaded. showAd takes that ad out before
 * showing it, so each loaded ad is shown at most once. Load timings, eCPM data and close events
 * also go to AdEventTracker and AdManagerHolder alongside the LogSink calls.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * The reward video slot's loader (as FullScreenAdController for full-screen video): a load keeps the
 * ad in cachedAd; showing it uses the ad up and reports its events to the LogSink: shown
 * (logMetric), reward verified (setTagEnabled), clicked (clearTag), closed (logEvent), failed
 * (logCode, also when there is no ad to show).
 */
public class RewardVideoLoader extends AdSlotLoader {
    /** The loaded reward video, until it is shown. */
    public static TTRewardVideoAd cachedAd;
    /**
     * Code passed to logCode both when showAd finds no cached ad and when the video fails to play.
     */
    public static final int NO_AD = -1;
    /**
     * Created anew from the given activity on every loadAd.
     */
    public TTAdNative adNative;

    public RewardVideoLoader(String codeId) {
        super(codeId);
    }

    @Override
    public void loadAd(Activity activity, AdSlotLoadListener listener) {
        super.loadAd(activity, listener);
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdCount(1)
                .build();
        // Start of this load; every timing reported below is measured from here in milliseconds.
        final long startTime = System.currentTimeMillis();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdEventTracker.getInstance().reportTimed(codeId, System.currentTimeMillis() - startTime);
                // The error goes to the listener only if one is set; the elapsed time is reported
                // either way.
                if (RewardVideoLoader.this.listener != null) {
                    RewardVideoLoader.this.listener.onError(codeId, code, message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                AdEventTracker.getInstance().reportLoadInfos(ad.getMediationManager().getAdLoadInfo(), codeId);
                AdEventTracker.getInstance().reportOutTimed(codeId, AdInfoFactory.create(ad, codeId).getKey(), System.currentTimeMillis() - startTime);
                // A newer load replaces any ad still waiting here, because cachedAd is static and
                // shared by every RewardVideoLoader instance.
                cachedAd = ad;
                onLoaded();
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Reports the time until the video finished caching, separate from the load time
                // reported in onRewardVideoAdLoad.
                AdEventTracker.getInstance().reportNamedTimed(codeId, AdInfoFactory.create(ad, codeId).getKey(), System.currentTimeMillis() - startTime);
            }
        });
    }

    @Override
    public void showAd(Activity activity, ViewGroup container, LogSink logSink) {
        super.showAd(activity, container, logSink);
        // Copied to a final local so the listener below keeps this ad even after cachedAd is
        // cleared or refilled.
        final TTRewardVideoAd ad = cachedAd;
        if (ad == null) {
            if (logSink != null) {
                logSink.logCode(codeId, NO_AD, "");
            }
            return;
        }
        // Cleared before showing, so a second showAd without a new load reports NO_AD instead of
        // showing the same ad twice.
        cachedAd = null;
        final String slotId = getCodeId();
        final String placement = getPlacement();
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // Set in onAdShow and saved in onAdClose; it is still null if the ad closes without
            // onAdShow having run.
            public MediationAdEcpmInfo ecpmInfo;
            // Default show info built from the ad itself; onAdShow replaces it when it finds a
            // usable eCPM.
            public AdShowInfo showInfo = AdInfoFactory.create(ad, slotId);

            @Override
            public void onAdShow() {
                MediationBaseManager manager = ad.getMediationManager();
                ecpmInfo = manager.getShowEcpm();
                AdManagerHolder.getInstance().updateEcpm(ecpmInfo, slotId);
                // Falls back to the best eCPM when the shown one is missing or has no slot id; the
                // shown one has already gone to updateEcpm, even if it was null.
                if (ecpmInfo == null || TextUtils.isEmpty(ecpmInfo.getSlotId())) {
                    ecpmInfo = manager.getBestEcpm();
                }
                // showInfo changes only when an eCPM string is present; otherwise the default from
                // AdInfoFactory is reported.
                if (ecpmInfo != null && !TextUtils.isEmpty(ecpmInfo.getEcpm())) {
                    showInfo = AdUtils.buildEcpmInfo(ecpmInfo, slotId, slotId);
                }
                AdEventTracker.getInstance().reportEcpm(AdEventTracker.ecpmEventName, slotId, placement, showInfo);
                if (logSink != null) {
                    logSink.logMetric(slotId, showInfo, slotId, placement);
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                if (logSink != null) {
                    // Forwards whether the SDK judged the reward valid; rewardType and extraInfo
                    // are ignored.
                    logSink.setTagEnabled(slotId, isRewardValid);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                AdEventTracker.getInstance().reportAdInfo(AdManagerHolder.getInstance().buildInfo(AdEventTracker.ecpmEventName, slotId));
                if (logSink != null) {
                    logSink.clearTag(slotId);
                }
            }

            @Override
            public void onAdClose() {
                // Saves the eCPM chosen in onAdShow, which may be null if none was found.
                AdManagerHolder.getInstance().saveEcpm(ecpmInfo, slotId);
                AdEventTracker.getInstance().reportAdInfo(AdManagerHolder.getInstance().buildInfo(AdEventTracker.ecpmEventName, slotId));
                if (logSink != null) {
                    logSink.logEvent(slotId, showInfo, slotId, placement);
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                if (logSink != null) {
                    // A playback error is reported with the same NO_AD code as a missing ad, so
                    // the LogSink cannot tell the two apart by code.
                    logSink.logCode(slotId, NO_AD, "");
                }
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        // The listener is attached first, so every event of this showing goes through it.
        ad.showRewardVideoAd(activity);
    }
}
