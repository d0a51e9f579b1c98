/*
 * Loads feed ads through the ad SDK and shows them in a container. loadAd builds an AdSlot with
 * the configured ad count and a width from resources, then requests feed ads. A non-empty result
 * is stored in the static cachedAds list before onAdLoaded is called, and load errors go to the
 * inherited listener. showAd takes the first cached ad off the list. An express ad is rendered and
 * its view is swapped into the container once rendering succeeds; other ads are bound through
 * NativeAdBinder and registerViewForInteraction. Click and show callbacks report the ad's eCPM
 * with the code and position ids captured when the listener was created, and they drive the
 * LogSink. Most methods first offer the call to PatchProxy and return at once if it is handled
 * there. Because cachedAds is static, all instances share one queue, so an ad must have arrived
 * through onFeedAdLoad before showAd has anything to show.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

public class FeedAdView extends AdSlotLoader {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Replaced on each loadAd call with a new instance created for the activity passed in.
     */
    public TTAdNative adNative;
    // 缓存广告，供后续展示使用
    public static List<TTFeedAd> cachedAds;

    public FeedAdView(String codeId) {
        super(codeId);
    }

    @Override
    public void loadAd(Activity activity, AdSlotLoadListener listener) {
        // When PatchProxy reports the call as supported, nothing below runs, not even the super
        // call.
        if (PatchProxy.proxy(new Object[]{activity, listener}, this, changeQuickRedirect, false, 320, new Class[]{Activity.class, AdSlotLoadListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base call runs first; onError later reads the inherited listener field, not this
        // method's listener parameter.
        super.loadAd(activity, listener);
        // 创建广告管理器
        adNative = TTAdSdk.getAdManager().createAdNative(activity);

        // 获取广告数量
        int adCount = AppConfig.getInstance().getAdCount();

        // 设置广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(AppUtils.getDimensionPixelOffset(R.dimen.aco), 0)
                .setImageAcceptedSize(AppUtils.getDimensionPixelOffset(R.dimen.aco), 0)
                .setAdCount(adCount)
                .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject(StringDecoder.decode("", ""), new VideoOption.Builder().setAutoPlayMuted(true).build()).build())
                .build();

        // 加载广告
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            // Each anonymous listener has its own static redirect field, checked the same way as
            // the outer class's.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFeedAdLoad(List<TTFeedAd> feedAds) {
                if (PatchProxy.proxy(new Object[]{feedAds}, this, changeQuickRedirect, false, 324, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null or empty result is dropped silently: cachedAds keeps its previous
                // contents, and neither onAdLoaded nor onError is called.
                if (feedAds == null || feedAds.size() == 0) {
                    return;
                }
                // Replaces the cache rather than appending to it, so unshown ads from an earlier
                // load are discarded; showAd later removes entries from this same list object.
                cachedAds = feedAds;
                onAdLoaded();
            }

            @Override
            public void onError(int i, String s) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), s}, this, changeQuickRedirect, false, 323, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The listener is read from the outer instance when the callback fires; if it is
                // null, the error is lost.
                AdSlotLoadListener loadListener = FeedAdView.this.listener;
                if (loadListener != null) {
                    loadListener.onError(codeId, i, s);
                }
            }
        });

        // 记录日志
        AdLogger.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void showAd(Activity activity, ViewGroup container, LogSink logSink) {
        if (PatchProxy.proxy(new Object[]{activity, container, logSink}, this, changeQuickRedirect, false, 321, new Class[]{Activity.class, ViewGroup.class, LogSink.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base showAd runs before the guards, so it is called even when there is nothing to
        // show.
        super.showAd(activity, container, logSink);
        // Returns with no callback when there is no container or no cached ad.
        if (container == null || cachedAds == null || cachedAds.isEmpty()) {
            return;
        }
        // Ads are taken first in, first out. Removing the ad before rendering means each cached ad
        // is used at most once, even if rendering later fails.
        final TTFeedAd ad = cachedAds.get(0);
        cachedAds.remove(ad);
        MediationNativeManager manager = ad.getMediationManager();
        // An ad without a mediation manager is discarded, because it has already been removed from
        // the cache.
        if (manager == null) {
            return;
        }
        // An express ad supplies its own view, which enters the container only in onRenderSuccess;
        // otherwise the ad is bound into views prepared by NativeAdBinder.
        if (manager.isExpress()) {
            ad.setExpressRenderListener(new MediationExpressRenderListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                // Both ids are captured when the listener is created, so later reports use the
                // values current at showAd time.
                public final String codeId = getCodeId();
                public final String positionId = getPositionId();

                @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
                public void onAdClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 326, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Reports the ad's display eCPM against the captured ids, then clears this
                    // code id's tag in the log sink.
                    AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), ad.getMediationManager().getShowEcpm(), this.codeId, this.positionId);
                    if (logSink != null) {
                        logSink.clearTag(FeedAdView.this.codeId);
                    }
                }

                @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
                public void onAdShow() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 327, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // On show, the eCPM is reported the same way and the sink is flushed.
                    AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), ad.getMediationManager().getShowEcpm(), this.codeId, this.positionId);
                    if (logSink != null) {
                        logSink.flush();
                    }
                }

                @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
                public void onRenderFail(View view, String s, int i) {
                    if (PatchProxy.proxy(new Object[]{view, s, Integer.valueOf(i)}, this, changeQuickRedirect, false, 325, new Class[]{View.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A render failure only logs an AdError built from the message; the container
                    // is left as it was, and the ad is not returned to the cache.
                    if (logSink != null) {
                        logSink.logRecord(new AdError(s));
                    }
                }

                @Override // com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
                public void onRenderSuccess(View view, float v, float v1, boolean b) {
                    if (PatchProxy.proxy(new Object[]{view, new Float(v), new Float(v1), new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 328, new Class[]{View.class, Float.TYPE, Float.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (logSink != null) {
                        logSink.flush();
                    }
                    if (ad != null) {
                        View adView = ad.getAdView();
                        // The view is detached from any earlier parent first, because
                        // ViewGroup.addView throws if the child already has one; clearing the
                        // container leaves this ad as its only child.
                        CachedScreenUtils.removeFromParent(adView);
                        container.removeAllViews();
                        container.addView(adView);
                    }
                }
            });
            // The render listener is set above, before render() is called, so the render callbacks
            // reach it.
            ad.render();
        } else {
            // Params wraps the ad, activity and container and supplies the container, click views,
            // creative views and extra info that are passed to registerViewForInteraction.
            NativeAdBinder.Params params = new NativeAdBinder.Params(ad, activity, container);
            ad.registerViewForInteraction(activity, params.getContainer(), params.getClickViews(), params.getCreativeViews(), null, new TTNativeAd.AdInteractionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public final String codeId = getCodeId();
                public final String positionId = getPositionId();

                // Creative clicks are ignored; only onAdClicked reports eCPM and clears the tag.
                @Override // com.bytedance.sdk.openadsdk.TTNativeAd.AdInteractionListener
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                }

                @Override // com.bytedance.sdk.openadsdk.TTNativeAd.AdInteractionListener
                public void onAdClicked(View view, TTNativeAd ad) {
                    if (PatchProxy.proxy(new Object[]{view, ad}, this, changeQuickRedirect, false, 329, new Class[]{View.class, TTNativeAd.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Here ad is the callback's own TTNativeAd parameter, which shadows the outer
                    // final ad, so the eCPM comes from the ad the SDK passes in.
                    AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), ad.getMediationManager().getShowEcpm(), this.codeId, this.positionId);
                    if (logSink != null) {
                        logSink.clearTag(FeedAdView.this.codeId);
                    }
                }

                @Override // com.bytedance.sdk.openadsdk.TTNativeAd.AdInteractionListener
                public void onAdShow(TTNativeAd ad) {
                    if (PatchProxy.proxy(new Object[]{ad}, this, changeQuickRedirect, false, 330, new Class[]{TTNativeAd.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    AdEventTracker.getInstance().reportEcpm(StringDecoder.decode("", ""), ad.getMediationManager().getShowEcpm(), this.codeId, this.positionId);
                }
            }, params.getExtraInfo());
            // Binding happens after the listener is registered; the second argument is whether the
            // ad's image mode equals 5.
            params.bindTo(ad, ad.getImageMode() == 5);
        }
    }
}
