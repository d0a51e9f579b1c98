/*
 * Loads and shows one vertical full-screen video ad through the TTAdSdk mediation layer for a
 * single code id, and sends timing, ecpm and interaction reports to the tracker, the logger and an
 * optional LogSink. loadAd builds the AdSlot and requests the ad. On success it stores the ad in
 * one of three static fields, chosen by comparing codeId with AdIds.primaryId() and
 * AdIds.secondaryId(). showAd reads the same field back, attaches an interaction listener and
 * plays the ad, so a load for the same kind of code id must succeed first. Most methods first pass
 * their arguments to PatchProxy and return at once when it reports the call as supported.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * AdSlotLoader supplies codeId, listener, onLoaded, getCodeId and getPlacement, and its loadAd and
 * showAd run before the work done here.
 */
public class FullScreenAdController extends AdSlotLoader {
    /**
     * Static redirect handle passed to each PatchProxy.proxy call in the class, together with a
     * per-method index such as 301 or 302.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // Most recently loaded ad for each kind of code id, shared across instances
    public static TTFullScreenVideoAd fallbackAd;
    /**
     * Written only by a load whose codeId equals AdIds.primaryId(); read by showAd and by the show
     * listener for that id.
     */
    public static TTFullScreenVideoAd primaryAd;
    /**
     * Written only by a load whose codeId equals AdIds.secondaryId() and is not the primary id.
     */
    public static TTFullScreenVideoAd secondaryAd;
    /**
     * Replaced on every loadAd with a native loader built from that call's activity.
     */
    public TTAdNative adNative;

    /**
     * The code id decides both which ad slot is requested and which static ad field a loaded ad
     * lands in.
     */
    public FullScreenAdController(String codeId) {
        super(codeId);
    }

    @Override
    public void loadAd(Activity activity, AdSlotLoadListener listener) {
        // When PatchProxy reports the call as supported, the whole body is skipped, including the
        // superclass call.
        if (PatchProxy.proxy(new Object[]{activity, listener}, this, changeQuickRedirect, false, 301, new Class[]{Activity.class, AdSlotLoadListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.loadAd runs first. The callbacks below later read this.listener and call onLoaded,
        // both of which come from AdSlotLoader.
        super.loadAd(activity, listener);
        this.adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Asks for exactly one ad in vertical orientation for this codeId; the mediation slot
        // carries one extra entry set to true.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject(StringDecoder.decode("", ""), true).build())
                .build();
        // Captured once before the request, so each callback reports the milliseconds elapsed
        // since the load began: a callback at start plus 850 ms reports 850.
        final long startTime = System.currentTimeMillis();
        // Results come back only through this listener; loadAd itself returns nothing about
        // success or failure.
        this.adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(int i, String str) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str}, this, changeQuickRedirect, false, 304, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only error code 20005 also goes to reportError. Every error, that one included,
                // then gets a timed report and is forwarded.
                if (i == 20005) {
                    AdEventTracker.getInstance().reportError(str, FullScreenAdController.this.codeId);
                }
                AdEventTracker.getInstance().reportTimed(FullScreenAdController.this.codeId, System.currentTimeMillis() - startTime);
                // The listener is read at callback time and may be null, in which case the error
                // is reported but not forwarded.
                AdSlotLoadListener adLoadListener = FullScreenAdController.this.listener;
                if (adLoadListener != null) {
                    adLoadListener.onError(FullScreenAdController.this.codeId, i, str);
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                if (PatchProxy.proxy(new Object[]{tTFullScreenVideoAd}, this, changeQuickRedirect, false, 305, new Class[]{TTFullScreenVideoAd.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The mediation manager's load info list is reported before the ad is stored. The
                // load time follows, keyed by the show info built from this ad.
                List<MediationAdLoadInfo> adLoadInfo = tTFullScreenVideoAd.getMediationManager().getAdLoadInfo();
                AdEventTracker.getInstance().reportLoadInfos(adLoadInfo, FullScreenAdController.this.codeId);
                AdEventTracker.getInstance().reportOutTimed(FullScreenAdController.this.codeId, AdInfoFactory.create(tTFullScreenVideoAd, FullScreenAdController.this.codeId).getKey(), System.currentTimeMillis() - startTime);
                // The new ad overwrites the matching static field: the primary id is checked
                // first, then the secondary id, and any other code id falls to fallbackAd. Two
                // controllers with the same kind of code id therefore share one field, and the
                // later load wins.
                if (AdIds.primaryId().equals(FullScreenAdController.this.codeId)) {
                    FullScreenAdController.primaryAd = tTFullScreenVideoAd;
                } else if (AdIds.secondaryId().equals(FullScreenAdController.this.codeId)) {
                    FullScreenAdController.secondaryAd = tTFullScreenVideoAd;
                } else {
                    FullScreenAdController.fallbackAd = tTFullScreenVideoAd;
                }
                // onLoaded is called only after the ad is stored, so a caller that reacts to it by
                // calling showAd finds the ad.
                FullScreenAdController.this.onLoaded();
            }

            // The no-argument cached callback does nothing; only the overload that receives the ad
            // reports timing.
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached() {
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
                if (PatchProxy.proxy(new Object[]{tTFullScreenVideoAd}, this, changeQuickRedirect, false, 306, new Class[]{TTFullScreenVideoAd.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reports the time from load start until the video is cached, keyed the same way
                // as the load report.
                AdEventTracker.getInstance().reportNamedTimed(FullScreenAdController.this.codeId, AdInfoFactory.create(tTFullScreenVideoAd, FullScreenAdController.this.codeId).getKey(), System.currentTimeMillis() - startTime);
            }
        });
        // This log runs right after the request is issued, so it does not reflect the load's
        // outcome.
        AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup, LogSink logSink) {
        if (PatchProxy.proxy(new Object[]{activity, viewGroup, logSink}, this, changeQuickRedirect, false, 302, new Class[]{Activity.class, ViewGroup.class, LogSink.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.showAd runs even when no ad is stored for this code id.
        super.showAd(activity, viewGroup, logSink);
        // Reads the same static field that loadAd fills for this codeId. Null means no load of
        // this kind has succeeded yet; then nothing is shown and no listener is attached.
        TTFullScreenVideoAd tTFullScreenVideoAd = AdIds.primaryId().equals(this.codeId) ? primaryAd : AdIds.secondaryId().equals(this.codeId) ? secondaryAd : fallbackAd;
        if (tTFullScreenVideoAd != null) {
            // Starting show info built from the ad; onAdShow may replace it with one built from
            // ecpm data.
            final AdShowInfo create = AdInfoFactory.create(tTFullScreenVideoAd, this.codeId);
            tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                // Starts null and is set by onAdShow. onAdClose and onAdVideoBarClick look up the
                // ad's show ecpm themselves while it is still null.
                public MediationAdEcpmInfo ecpmInfo;
                public AdShowInfo showInfo = create;
                public final String placement;
                public final String slotId;

                {
                    // Code id and placement are captured once, when the listener is created, so
                    // later events report the values current at show time.
                    this.slotId = FullScreenAdController.this.getCodeId();
                    this.placement = FullScreenAdController.this.getPlacement();
                }

                @Override
                public void onAdClose() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 309, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // The close report comes first. saveEcpm then gets ecpmInfo as onAdShow left
                    // it, and the null lookup below only feeds the ecpm report that follows.
                    AdEventTracker.getInstance().reportAdInfo(AdManagerHolder.getInstance().buildInfo(StringDecoder.decode("", ""), this.slotId));
                    // Primary and secondary ids read ecpm from their own static ad. Every other
                    // code id goes through the fallbackAd steps below, which do the same
                    // reporting.
                    if (AdIds.primaryId().equals(FullScreenAdController.this.codeId) || AdIds.secondaryId().equals(FullScreenAdController.this.codeId)) {
                        AdManagerHolder.getInstance().saveEcpm(this.ecpmInfo, FullScreenAdController.this.codeId);
                        if (this.ecpmInfo == null) {
                            // Only primary or secondary ids reach here, so one test is enough: the
                            // primary id picks primaryAd, anything else picks secondaryAd.
                            this.ecpmInfo = AdIds.primaryId().equals(FullScreenAdController.this.codeId) ? FullScreenAdController.primaryAd.getMediationManager().getShowEcpm() : FullScreenAdController.secondaryAd.getMediationManager().getShowEcpm();
                        }
                        AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), this.ecpmInfo, this.slotId, this.placement);
                        // logEvent runs only when showAd received a LogSink. Both returns keep the
                        // fallback steps from also running.
                        LogSink logSink2 = logSink;
                        if (logSink2 != null) {
                            logSink2.logEvent(FullScreenAdController.this.codeId, this.showInfo, this.slotId, this.placement);
                            return;
                        }
                        return;
                    }
                    // Same close handling as above, for code ids that are neither primary nor
                    // secondary.
                    AdManagerHolder.getInstance().saveEcpm(this.ecpmInfo, FullScreenAdController.this.codeId);
                    if (this.ecpmInfo == null) {
                        this.ecpmInfo = FullScreenAdController.fallbackAd.getMediationManager().getShowEcpm();
                    }
                    AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), this.ecpmInfo, this.slotId, this.placement);
                    LogSink logSink3 = logSink;
                    if (logSink3 != null) {
                        logSink3.logEvent(FullScreenAdController.this.codeId, this.showInfo, this.slotId, this.placement);
                    }
                }

                @Override
                public void onAdShow() {
                    MediationBaseManager mediationManager;
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 307, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Each branch reads the shown ecpm and passes it to updateEcpm. It swaps in
                    // the best ecpm when the shown one is null or has an empty slot id, and
                    // rebuilds showInfo when an ecpm value is present.
                    if (AdIds.primaryId().equals(FullScreenAdController.this.codeId) || AdIds.secondaryId().equals(FullScreenAdController.this.codeId)) {
                        if (AdIds.primaryId().equals(FullScreenAdController.this.codeId)) {
                            mediationManager = FullScreenAdController.primaryAd.getMediationManager();
                        } else {
                            mediationManager = FullScreenAdController.secondaryAd.getMediationManager();
                        }
                        this.ecpmInfo = mediationManager.getShowEcpm();
                        // updateEcpm receives the shown ecpm before the best-ecpm lookup, so it
                        // may be null or lack a slot id.
                        AdManagerHolder.getInstance().updateEcpm(this.ecpmInfo, FullScreenAdController.this.codeId);
                        MediationAdEcpmInfo mediationAdEcpmInfo = this.ecpmInfo;
                        // Example: if getShowEcpm returns info whose slot id is empty, getBestEcpm
                        // replaces it; if that is null too, showInfo keeps the value set in
                        // showAd.
                        if (mediationAdEcpmInfo == null || TextUtils.isEmpty(mediationAdEcpmInfo.getSlotId())) {
                            this.ecpmInfo = mediationManager.getBestEcpm();
                        }
                        MediationAdEcpmInfo mediationAdEcpmInfo2 = this.ecpmInfo;
                        // showInfo is rebuilt only when the chosen info exists and its ecpm string
                        // is not empty.
                        if (mediationAdEcpmInfo2 != null && !TextUtils.isEmpty(mediationAdEcpmInfo2.getEcpm())) {
                            this.showInfo = AdUtils.buildEcpmInfo(this.ecpmInfo, FullScreenAdController.this.codeId, this.slotId);
                        }
                        // The strategy is recorded for every show, whichever ecpm source was
                        // chosen.
                        StrategyRecorder.instance.recordStrategy(mediationManager, FullScreenAdController.this.codeId);
                        AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), this.slotId, this.placement, this.showInfo);
                        // The log line with ecpm, SDK name, rit type and bidding type is skipped
                        // when both lookups gave null.
                        if (this.ecpmInfo != null) {
                            AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.ecpmInfo.getEcpm() + StringDecoder.decode("", "") + this.ecpmInfo.getSdkName() + StringDecoder.decode("", "") + this.ecpmInfo.getRitType() + StringDecoder.decode("", "") + this.ecpmInfo.getReqBiddingType());
                        }
                        // The LogSink, if one was passed to showAd, gets logMetric on show,
                        // whereas close uses logEvent.
                        LogSink logSink2 = logSink;
                        if (logSink2 != null) {
                            logSink2.logMetric(FullScreenAdController.this.codeId, this.showInfo, this.slotId, this.placement);
                            return;
                        }
                        return;
                    }
                    // Same steps as above for any code id that is neither primary nor secondary,
                    // using fallbackAd's manager.
                    MediationBaseManager mediationManager2 = FullScreenAdController.fallbackAd.getMediationManager();
                    this.ecpmInfo = FullScreenAdController.fallbackAd.getMediationManager().getShowEcpm();
                    AdManagerHolder.getInstance().updateEcpm(this.ecpmInfo, FullScreenAdController.this.codeId);
                    MediationAdEcpmInfo mediationAdEcpmInfo3 = this.ecpmInfo;
                    if (mediationAdEcpmInfo3 == null || TextUtils.isEmpty(mediationAdEcpmInfo3.getSlotId())) {
                        this.ecpmInfo = mediationManager2.getBestEcpm();
                    }
                    MediationAdEcpmInfo mediationAdEcpmInfo4 = this.ecpmInfo;
                    if (mediationAdEcpmInfo4 != null && !TextUtils.isEmpty(mediationAdEcpmInfo4.getEcpm())) {
                        this.showInfo = AdUtils.buildEcpmInfo(this.ecpmInfo, FullScreenAdController.this.codeId, this.slotId);
                    }
                    StrategyRecorder.instance.recordStrategy(mediationManager2, FullScreenAdController.this.codeId);
                    AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), this.slotId, this.placement, this.showInfo);
                    if (this.ecpmInfo != null) {
                        AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.ecpmInfo.getEcpm() + StringDecoder.decode("", "") + this.ecpmInfo.getSdkName() + StringDecoder.decode("", "") + this.ecpmInfo.getRitType() + StringDecoder.decode("", "") + this.ecpmInfo.getReqBiddingType());
                    }
                    LogSink logSink3 = logSink;
                    if (logSink3 != null) {
                        logSink3.logMetric(FullScreenAdController.this.codeId, this.showInfo, this.slotId, this.placement);
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 308, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // A click reports info and an ecpm event. It reuses ecpmInfo from onAdShow, or
                    // looks up the ad's show ecpm if that is still null.
                    AdEventTracker.getInstance().reportAdInfo(AdManagerHolder.getInstance().buildInfo(StringDecoder.decode("", ""), this.slotId));
                    AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    if (AdIds.primaryId().equals(FullScreenAdController.this.codeId) || AdIds.secondaryId().equals(FullScreenAdController.this.codeId)) {
                        if (this.ecpmInfo == null) {
                            this.ecpmInfo = AdIds.primaryId().equals(FullScreenAdController.this.codeId) ? FullScreenAdController.primaryAd.getMediationManager().getShowEcpm() : FullScreenAdController.secondaryAd.getMediationManager().getShowEcpm();
                        }
                        AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), this.ecpmInfo, this.slotId, this.placement);
                    } else {
                        if (this.ecpmInfo == null) {
                            this.ecpmInfo = FullScreenAdController.fallbackAd.getMediationManager().getShowEcpm();
                        }
                        AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), this.ecpmInfo, this.slotId, this.placement);
                    }
                    // On a click the sink is asked to clear its tag for this code id rather than
                    // log the event.
                    LogSink logSink2 = logSink;
                    if (logSink2 != null) {
                        logSink2.clearTag(FullScreenAdController.this.codeId);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 311, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Skipping only writes a log line; no tracker event or sink call follows.
                    AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }

                @Override
                public void onVideoComplete() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 310, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Video completion is likewise only logged.
                    AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            });
            // The listener is attached before playback starts, so it receives onAdShow. The scene
            // is GAME_GIFT_BONUS, with no extra scene string.
            tTFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }
}
