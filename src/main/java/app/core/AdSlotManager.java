/*
 * Routes ad work by slot id through one lazily created manager: getLoader looks the id up in
 * typeMap, builds the matching loader (feed, full-screen, reward video or splash), caches it in
 * loaders, and loadAd and showAd forward to that loader. getPrice and isReady skip the loaders and
 * read static ad fields kept by those loader classes, so their answers reflect whichever ad those
 * classes last stored. In getPrice and isReady, an id absent from typeMap yields a null type,
 * which no equals comparison matches, so it gets -1 or false. Every method first offers the call
 * to PatchProxy and, when a patch reports it supported, returns that result and skips its own
 * body.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdSlotManager {
    /**
     * Hot-patch hook read by every PatchProxy call in this class; while it holds no patch for a
     * method, the proxy reports unsupported and the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared manager, created by getInstance on first use and then returned to every caller, so
     * the loaders cache below lives as long as it does.
     */
    public static AdSlotManager instance;
    /**
     * One loader per slot id, added by getLoader the first time an id resolves to a type; this
     * class never removes entries, so a cached loader is reused and refreshed on every later
     * lookup.
     */
    public Map<String, AdSlotLoader> loaders = new HashMap<>();

    /**
     * Ad id to ad type, filled once at class load; getLoader, getPrice and isReady all choose
     * their branch by comparing a slot's type against these values.
     */
    public static Map<String, String> typeMap = new HashMap<>();

    static {
        // Six puts keyed by the AdIds accessors; if two accessors ever return the same id, the
        // later put replaces the earlier type.
        typeMap.put(AdIds.splashAdId(), StringDecoder.decode("", ""));
        typeMap.put(AdIds.fullScreenAdId(), StringDecoder.decode("", ""));
        typeMap.put(AdIds.rewardAdId(), StringDecoder.decode("", ""));
        typeMap.put(AdIds.feedAdId(), StringDecoder.decode("", ""));
        typeMap.put(AdIds.nativeAdId(), StringDecoder.decode("", ""));
        typeMap.put(AdIds.bannerAdId(), StringDecoder.decode("", ""));
    }

    /**
     * Lazy singleton: the first call builds the manager and later calls return the same object.
     */
    public static AdSlotManager getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 315,
                new Class[0], AdSlotManager.class);
        if (proxyResult.isSupported) {
            return (AdSlotManager) proxyResult.result;
        }
        if (instance == null) {
            instance = new AdSlotManager();
        }
        return instance;
    }

    /**
     * Null or empty positions return at once without calling the listener; otherwise the listener
     * goes to the loader getLoader resolves, and an id that resolves to no loader is dropped
     * silently.
     */
    public void loadAd(Activity activity, String position, AdSlotLoadListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, position, listener}, this, changeQuickRedirect, false, 312,
                new Class[]{Activity.class, String.class, AdSlotLoadListener.class}, void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(position)) {
            return;
        }
        // On a slot that is already cached, getLoader also calls refresh before the load starts.
        AdSlotLoader adLoader = getLoader(position);
        if (adLoader != null) {
            adLoader.loadAd(activity, listener);
        }
    }


    /**
     * Same lookup as loadAd; the container view and log sink are passed unchanged to the loader's
     * showAd.
     */
    public void showAd(String slotId, Activity activity, ViewGroup viewGroup, LogSink sink) {
        if (PatchProxy.proxy(new Object[]{slotId, activity, viewGroup, sink}, this, changeQuickRedirect, false, 316,
                new Class[]{String.class, Activity.class, ViewGroup.class, LogSink.class}, void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(slotId)) {
            return;
        }
        AdSlotLoader loader = getLoader(slotId);
        if (loader != null) {
            loader.showAd(activity, viewGroup, sink);
        }
    }


    /**
     * Cache hit: refresh the stored loader with the slot id and return it. Miss: the branches
     * below are tested top to bottom (feed, then full-screen, native or banner, then reward, then
     * splash) and the first match decides the class, which is then cached. For example, a first
     * call with AdIds.bannerAdId() that reaches the second branch creates a FullScreenAdController
     * and stores it under that id.
     */
    public final AdSlotLoader getLoader(String slotId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{slotId}, this, changeQuickRedirect, false, 319,
                new Class[]{String.class}, AdSlotLoader.class);
        if (proxyResult.isSupported) {
            return (AdSlotLoader) proxyResult.result;
        }

        AdSlotLoader loader = loaders.get(slotId);
        if (loader == null) {
            // Creates the loader matching the slot's ad type and caches it
            String type = typeMap.getOrDefault(slotId, "");
            if ((type.equals(StringDecoder.decode("", "")) || type.equals(typeMap.get(AdIds.feedAdId())))) {
                loader = new FeedAdView(slotId);
            } else if ((type.equals(StringDecoder.decode("", "")) || type.equals(typeMap.get(AdIds.fullScreenAdId())))
                    || (type.equals(StringDecoder.decode("", "")) || type.equals(typeMap.get(AdIds.nativeAdId())))
                    || (type.equals(StringDecoder.decode("", "")) || type.equals(typeMap.get(AdIds.bannerAdId())))) {
                // Full-screen, native and banner ids all share this controller class, each with
                // its own instance keyed by slot id.
                loader = new FullScreenAdController(slotId);
            } else if ((type.equals(StringDecoder.decode("", "")) || type.equals(typeMap.get(AdIds.rewardAdId())))) {
                loader = new RewardVideoLoader(slotId);
            } else if ((type.equals(StringDecoder.decode("", "")) || type.equals(typeMap.get(AdIds.splashAdId())))) {
                loader = new CsjSplashAdProvider(slotId);
            } else {
                // No type matched: log and return null without caching, so each later call for
                // this id runs the matching again.
                AdLogger.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return null;
            }
            loaders.put(slotId, loader);
        } else {
            // The same loader object serves every load and show for this id; refresh passes the
            // slot id again on each lookup.
            loader.refresh(slotId);
        }
        return loader;
    }


    /**
     * Reads the price from the ad held in a static field of the loader class for the slot's type:
     * splash uses CsjSplashAdProvider.cachedSplashAd, banner uses
     * FullScreenAdController.fallbackAd, reward uses RewardVideoLoader.cachedAd, full-screen uses
     * primaryAd and native uses secondaryAd. There is no feed branch, and the loaders cache is not
     * consulted.
     */
    public double getPrice(String slotId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{slotId}, this, changeQuickRedirect, false, 313,
                new Class[]{String.class}, double.class);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        // -1 means no price; it is returned unchanged when no branch below matches.
        double price = -1;
        String type = typeMap.get(slotId);
        // The first branch whose comparison holds wins, so the order splash, banner, reward,
        // full-screen, native matters whenever two types compare equal.
        if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.splashAdId()).equals(type))) {
            CSJSplashAd splashAd = CsjSplashAdProvider.cachedSplashAd;
            if (splashAd == null) {
                return -1;
            }
            AdShowInfo instance = AdInfoFactory.create(splashAd, slotId);
            // The price arrives as text, for example "12.5" becomes 12.5; text parseDouble cannot
            // read throws NumberFormatException, which is not caught here.
            price = Double.parseDouble(instance.getPrice());
        } else if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.bannerAdId()).equals(type))) {
            TTFullScreenVideoAd fallbackAd = FullScreenAdController.fallbackAd;
            if (fallbackAd == null) {
                return -1;
            }
            AdShowInfo instance = AdInfoFactory.create(fallbackAd, slotId);
            price = Double.parseDouble(instance.getPrice());
        } else if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.rewardAdId()).equals(type))) {
            TTRewardVideoAd rewardAd = RewardVideoLoader.cachedAd;
            if (rewardAd == null) {
                return -1;
            }
            AdShowInfo instance = AdInfoFactory.create(rewardAd, slotId);
            price = Double.parseDouble(instance.getPrice());
        } else if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.fullScreenAdId()).equals(type))) {
            TTFullScreenVideoAd primaryAd = FullScreenAdController.primaryAd;
            if (primaryAd == null) {
                return -1;
            }
            AdShowInfo instance = AdInfoFactory.create(primaryAd, slotId);
            price = Double.parseDouble(instance.getPrice());
        } else if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.nativeAdId()).equals(type))) {
            TTFullScreenVideoAd secondaryAd = FullScreenAdController.secondaryAd;
            if (secondaryAd == null) {
                return -1;
            }
            AdShowInfo instance = AdInfoFactory.create(secondaryAd, slotId);
            price = Double.parseDouble(instance.getPrice());
        }
        return price;
    }

    /**
     * Ready means an ad is held and can be shown now: for feed slots, a non-empty
     * FeedAdView.cachedAds list; for the other types, the matching static ad exists and its
     * mediation manager reports isReady. The branch order here (feed, native, full-screen, banner,
     * reward, splash) differs from getPrice.
     */
    public boolean isReady(String slotId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{slotId}, this, changeQuickRedirect, false, 314,
                new Class[]{String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        String type = typeMap.get(slotId);
        // Stays false when no branch matches, including for ids absent from typeMap.
        boolean result = false;
        if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.feedAdId()).equals(type))) {
            List<TTFeedAd> feedAds = FeedAdView.cachedAds;
            // A null list and an empty list both count as not ready.
            if (feedAds == null || feedAds.isEmpty()) {
                result = false;
            } else {
                result = true;
            }

        } else if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.nativeAdId()).equals(type))) {
            TTFullScreenVideoAd secondaryAd = FullScreenAdController.secondaryAd;
            if (secondaryAd == null) {
                return false;
            }
            MediationBaseManager mediationManager = secondaryAd.getMediationManager();
            // An ad without a mediation manager counts as not ready, the same as one whose manager
            // reports it is not ready.
            if (mediationManager != null && mediationManager.isReady()) {
                result = true;
            }
        } else if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.fullScreenAdId()).equals(type))) {
            TTFullScreenVideoAd primaryAd = FullScreenAdController.primaryAd;
            if (primaryAd == null) {
                return false;
            }
            MediationBaseManager mediationManager = primaryAd.getMediationManager();
            if (mediationManager != null && mediationManager.isReady()) {
                result = true;
            }
        } else if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.bannerAdId()).equals(type))) {
            TTFullScreenVideoAd fallbackAd = FullScreenAdController.fallbackAd;
            if (fallbackAd == null) {
                return false;
            }
            MediationBaseManager mediationManager = fallbackAd.getMediationManager();
            if (mediationManager != null && mediationManager.isReady()) {
                result = true;
            }
        } else if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.rewardAdId()).equals(type))) {
            TTRewardVideoAd rewardAd = RewardVideoLoader.cachedAd;
            if (rewardAd == null) {
                return false;
            }
            MediationBaseManager mediationManager = rewardAd.getMediationManager();
            if (mediationManager != null && mediationManager.isReady()) {
                result = true;
            }
        } else if ((StringDecoder.decode("", "").equals(type) || typeMap.get(AdIds.splashAdId()).equals(type))) {
            CSJSplashAd splashAd = CsjSplashAdProvider.cachedSplashAd;
            if (splashAd == null) {
                return false;
            }
            MediationBaseManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null && mediationManager.isReady()) {
                result = true;
            }
        }
        return result;
    }
}
