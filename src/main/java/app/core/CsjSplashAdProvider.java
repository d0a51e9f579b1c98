/*
 * Loads a CSJ splash ad through TTAdSdk and shows it inside a container supplied by the caller.
 * loadAd requests an ad sized to the screen with a 3500 ms timeout, reports timing and mediation
 * data, and stores the ad in the static cachedSplashAd. showAd reads that same field, so it does
 * nothing until a load has succeeded. showAd then attaches a listener that tracks eCPM across the
 * show, click and close callbacks, and moves the splash view into the container. Each method first
 * asks PatchProxy whether the call is redirected and returns early if it is.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * 穿山甲（CSJ / ByteDance）开屏广告实现。
 */
public class CsjSplashAdProvider extends AdSlotLoader {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** 最近一次加载成功的开屏广告，展示时使用。 */
    public static CSJSplashAd cachedSplashAd;

    /**
     * This is replaced on every loadAd call and is created from the activity passed to that call.
     */
    public TTAdNative adNative;

    public CsjSplashAdProvider(String codeId) {
        super(codeId);
    }

    /**
     * 加载开屏广告，加载成功后缓存以供展示。
     *
     * @param activity 上下文
     * @param listener 加载结果回调
     */
    @Override
    public void loadAd(Activity activity, AdSlotLoadListener listener) {
        // PatchProxy reports the call as supported when changeQuickRedirect redirects it. The
        // whole body is then skipped, including super.loadAd.
        if (PatchProxy.proxy(new Object[]{activity, listener}, this, changeQuickRedirect, false, 342,
                new Class[]{Activity.class, AdSlotLoadListener.class}, void.class).isSupported) {
            return;
        }
        super.loadAd(activity, listener);

        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The requested size is the full screen width and height, so the SDK is asked for a
        // full-screen template.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                // 期望的模板广告尺寸
                .setExpressViewAcceptedSize(CachedScreenUtils.getScreenWidth(activity), CachedScreenUtils.getScreenHeight())
                .build();

        // This is captured once per load. The load and render callbacks both measure from here, so
        // the render figure includes the load time. For example, a load at 800 ms and a render at
        // 1200 ms report 800 and 1200.
        long start = System.currentTimeMillis();
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                if (PatchProxy.proxy(new Object[]{splashAd}, this, changeQuickRedirect, false, 345,
                        new Class[]{CSJSplashAd.class}, void.class).isSupported) {
                    return;
                }
                MediationBaseManager manager = splashAd.getMediationManager();
                List<MediationAdLoadInfo> mediationAdLoadInfo = manager.getAdLoadInfo();
                // Mediation load details are reported for every successful load, before the ad is
                // cached.
                AdEventTracker.getInstance().reportLoadInfos(mediationAdLoadInfo, codeId);
                AdEventTracker tracker = AdEventTracker.getInstance();
                String adId = AdInfoFactory.create(splashAd, codeId).getAdId();
                long now = System.currentTimeMillis();
                tracker.reportOutTimed(codeId, adId, now - start);
                // The field is static, so a load by any provider instance replaces the ad that
                // showAd will use.
                cachedSplashAd = splashAd;
                // Listeners are notified only after the cache is set, so a show triggered by this
                // notification finds the ad.
                notifyLoaded();
            }


            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                if (PatchProxy.proxy(new Object[]{csjAdError}, this, changeQuickRedirect, false, 346,
                        new Class[]{CSJAdError.class}, void.class).isSupported) {
                    return;
                }
                long end = System.currentTimeMillis();
                // Failures also report the elapsed time, but without an ad id.
                AdEventTracker.getInstance().reportTimed(codeId, end - start);
                // The listener may be null, and then the failure is only tracked, not forwarded.
                if (listener != null) {
                    listener.onError(codeId, csjAdError.getCode(), csjAdError.getMsg());
                }
            }


            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                if (PatchProxy.proxy(new Object[]{splashAd}, this, changeQuickRedirect, false, 347,
                        new Class[]{CSJSplashAd.class}, void.class).isSupported) {
                    return;
                }
                // This overwrites the cache with the ad passed to the render callback.
                cachedSplashAd = splashAd;
                AdEventTracker tracker = AdEventTracker.getInstance();
                String adId = AdInfoFactory.create(splashAd, codeId).getAdId();
                long now = System.currentTimeMillis();
                tracker.reportNamedTimed(codeId, adId, now - start);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {

            }
        }, 3500); //设置超时时间
        AdLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    }

    /**
     * 将已渲染的穿山甲开屏广告展示到容器上，后续事件通过开屏监听异步回调。
     *
     * @param activity 上下文
     * @param container 目标容器
     * @param listener 展示事件回调
     */
    @Override
    public void showAd(Activity activity, ViewGroup container, LogSink listener) {
        if (PatchProxy.proxy(new Object[]{activity, container, listener}, this, changeQuickRedirect, false, 343,
                new Class[]{Activity.class, ViewGroup.class, LogSink.class}, void.class).isSupported) {
            return;
        }
        super.showAd(activity, container, listener);
        // Without a loaded ad, nothing is shown and no listener is attached.
        if (cachedSplashAd == null) return;

        // This is the fallback show info. The show and close callbacks use it when no usable eCPM
        // is found.
        final AdShowInfo initialShowInfo = AdInfoFactory.create(cachedSplashAd, codeId);
        cachedSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public MediationAdEcpmInfo ecpm;
            // This shadows the outer codeId. Inside this listener, a bare codeId is the
            // getCodeId() value taken when showAd runs, while CsjSplashAdProvider.this.codeId is
            // the provider's own field.
            public final String codeId = getCodeId();
            public final String source = getSource();
            public AdShowInfo showInfo = initialShowInfo;

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if (PatchProxy.proxy(new Object[]{ad}, this, changeQuickRedirect, false, 348,
                        new Class[]{CSJSplashAd.class}, void.class).isSupported) {
                    return;
                }
                MediationBaseManager mediationManager = ad.getMediationManager();
                ecpm = mediationManager.getShowEcpm();
                // The show eCPM is recorded before any fallback, so this call may receive null or
                // an entry without a slot id.
                AdManagerHolder.getManager().recordEcpm(ecpm, CsjSplashAdProvider.this.codeId);
                // A missing show eCPM, or one with an empty slot id, is replaced by the best eCPM
                // from mediation.
                if (ecpm == null || TextUtils.isEmpty(ecpm.getSlotId())) {
                    ecpm = mediationManager.getBestEcpm();
                }
                // showInfo is rebuilt only from a non-empty eCPM string. Otherwise initialShowInfo
                // is kept for reporting and logging.
                if (ecpm != null && !TextUtils.isEmpty(ecpm.getEcpm())) {
                    showInfo = AdUtils.buildEcpmInfo(ecpm, CsjSplashAdProvider.this.codeId, codeId);
                }

                EventReporter2.INSTANCE.reportMediationInfo(mediationManager, CsjSplashAdProvider.this.codeId);
                AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), codeId, source, showInfo);

                if (logSink != null) {
                    logSink.logMetric(CsjSplashAdProvider.this.codeId, showInfo, codeId, source);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                if (PatchProxy.proxy(new Object[]{ad}, this, changeQuickRedirect, false, 349,
                        new Class[]{CSJSplashAd.class}, void.class).isSupported) {
                    return;
                }
                AdEventTracker.getInstance().reportAdInfo(AdManagerHolder.getManager().getAdInfo(StringDecoder.decode("", ""), codeId));

                // A click can arrive before onSplashAdShow has set ecpm, so the show eCPM is
                // fetched here instead.
                if (ecpm == null) {
                    ecpm = ad.getMediationManager().getShowEcpm();
                }

                AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), ecpm, codeId, source);
                if (logSink != null) {
                    logSink.clearTag(CsjSplashAdProvider.this.codeId);
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int i) {
                if (PatchProxy.proxy(new Object[]{ad, new Integer(i)}, this, changeQuickRedirect, false, 350,
                        new Class[]{CSJSplashAd.class, int.class}, void.class).isSupported) {
                    return;
                }
                // clearEcpm receives the eCPM stored at show time. That value is null if
                // onSplashAdShow never ran, and the fallback below only affects reporting.
                AdManagerHolder.getManager().clearEcpm(ecpm, CsjSplashAdProvider.this.codeId);
                AdEventTracker.getInstance().reportAdInfo(AdManagerHolder.getManager().getAdInfo(StringDecoder.decode("", ""), codeId));

                if (ecpm == null) {
                    ecpm = ad.getMediationManager().getShowEcpm();
                }
                AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), ecpm, codeId, source);

                if (logSink != null) {
                    logSink.logEvent(CsjSplashAdProvider.this.codeId, showInfo, codeId, source);
                }
            }
        });
        View splashView = cachedSplashAd.getSplashView();
        // The view is detached first because addView throws IllegalStateException for a view that
        // already has a parent, for example when the same cached ad is shown twice.
        CachedScreenUtils.removeFromParent(splashView);
        // Clearing the container first leaves the splash view as its only child.
        container.removeAllViews();
        container.addView(splashView);
    }

}
