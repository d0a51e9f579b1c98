/*
 * Drives one activity's reward-video ad. startAdFlow runs once: it calls loadAd, which builds a
 * LoadAd for the reward video slot and preloads it into the container a subclass supplies, and
 * then preloadAds, which warms up the full-screen video, full-screen and interaction slots. showAd
 * later displays the cached reward ad. SDK events reach the subclass through AdListener, which
 * holds the activity weakly and turns opened, reward, result, failure and close events into the
 * abstract hooks. When the ad closes, it also passes whether a reward arrived. Every method first
 * lets PatchProxy run a patched version through changeQuickRedirect and returns that outcome when
 * isSupported is set.
 */
package app.core;

import android.view.ViewGroup;

import com.ad.LoadAd;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

/**
 * 抽象广告Activity，封装广告加载、展示的通用流程
 * 广告事件回调到具体子类处理
 **/
public abstract class AbstractAdActivity extends AdActivityBase {

    /**
     * Read by every PatchProxy call in this class; the anonymous preload callback and AdListener
     * each keep their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Log tag for this class and for AdListener; when the condition is false it is the simple
     * class name.
     */
    public static final String TAG = (StringDecoder.decode("", "").equals(StringDecoder.decode("", ""))) ? StringDecoder.decode("", "") : AbstractAdActivity.class.getSimpleName();

    /**
     * Reward video ad that loadAd builds and showAd shows. It is null until loadAd gets past its
     * checks and is replaced on each load that gets that far.
     */
    public LoadAd ad;

    /**
     * Set before showing, so any later showAd call returns at once; nothing in this class sets it
     * back to false.
     */
    public boolean adShowing = false;

    /**
     * Guards startAdFlow so its body runs once per instance.
     */
    public boolean initialized = false;

    /**
     * 广告是否已就绪
     */
    public boolean isAdEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2912, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Readiness comes from AdSlotManager for the reward video slot, not from the ad field.
        return AdSlotManager.getInstance().isReady(AdIds.rewardVideoId());
    }

    /**
     * 展示广告
     */
    public void showAd(ViewGroup viewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup}, this, changeQuickRedirect, false, 2914, new Class[]{ViewGroup.class}, Void.TYPE);
        if (result.isSupported) {
            return;
        }
        // Only the first call per instance gets past here, whether or not an ad exists.
        if (adShowing) {
            return;
        }
        adShowing = true;
        // With no built ad the subclass hears a failure through onAdFailed, and adShowing stays
        // true.
        if (ad == null) {
            onAdFailed();
            return;
        }
        // Hands the activity and the given view group to the ad so it can show what preloadAd
        // cached.
        ad.tryShowCached(this, viewGroup);
    }

    public final void loadAd() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2913, new Class[0], Void.TYPE);
        if (result.isSupported) {
            return;
        }
        // Without the ad SDK ready nothing is built, and ad keeps its previous value, which may be
        // null.
        if (!IdiomApp.getInstance().adSdkReady) {
            if (Logger.enabled) {
                Logger.w(TAG, StringDecoder.decode("", ""));
            }
            return;
        }
        // A finishing or destroyed activity gets no new ad and no callback that refers to it.
        if (this.isFinishing() || this.isDestroyed()) {
            if (Logger.enabled) {
                Logger.w(TAG, StringDecoder.decode("", ""));
            }
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getFullScreenHeight(this);
        // Builds a new ad for the reward video slot from the screen size; any previous ad object
        // is dropped from the field.
        ad = new LoadAd.AdBuilder(this).setHeightDp(screenWidth)
                .setWidthDp(screenHeight)
                .setSlotId(AdIds.rewardVideoId())
                .setScene(StringDecoder.decode("", ""))
                .build();
        // A fresh AdListener per load, so its rewarded flag starts false for each ad.
        ad.setCallback(new AdListener(this));
        // getAdContainer is called here, so the subclass must have its container ready before
        // startAdFlow runs.
        ad.preloadAd(this, getAdContainer(), false);
    }

    /**
     * 开始执行加载流程，加载广告、预加载其他广告
     * 只执行一次
     */
    public void startAdFlow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2911, new Class[0], Void.TYPE);
        if (result.isSupported) {
            return;
        }
        // initialized is set even when loadAd or preloadAds then return early because the SDK is
        // not ready, so later calls do not retry.
        if (initialized) {
            return;
        }
        initialized = true;
        // loadAd runs before preloadAds, so the reward ad request starts first.
        loadAd();
        preloadAds();
    }

    /**
     * 预加载其他广告
     */
    public final void preloadAds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2915, new Class[0], Void.TYPE);
        if (result.isSupported) {
            return;
        }
        // Without the SDK ready, nothing is preloaded and no toast is shown.
        if (!IdiomApp.getInstance().adSdkReady) {
            return;
        }
        // 预加载其他广告
        if (!AdUtils.isReady(AdIds.fullScreenVideoId())) {
            // This local ad shadows the field, so preloading never replaces the reward ad; each
            // slot is requested only when AdUtils reports it not ready.
            LoadAd ad = LoadAd.createAd(IdiomApp.getInstance(), StringDecoder.decode("", ""), AdIds.fullScreenVideoId());
            // This callback only forwards to AdCallbackBase; the activity is not told about the
            // result.
            ad.loadFullScreenVideo(this, new AdCallbackBase() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResult(boolean isAdExsit) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isAdExsit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2916, new Class[]{boolean.class}, Void.TYPE);
                    if (result.isSupported) {
                        return;
                    }
                    super.onResult(isAdExsit);
                }

                @Override
                public void onFailed(AdError adError) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{adError}, this, changeQuickRedirect, false, 2917, new Class[]{AdError.class}, Void.TYPE);
                    if (result.isSupported) {
                        return;
                    }
                    super.onFailed(adError);
                }
            });
        }
        if (!AdUtils.isReady(AdIds.fullScreenId())) {
            LoadAd ad = LoadAd.createAd(IdiomApp.getInstance(), StringDecoder.decode("", ""), AdIds.fullScreenId());
            ad.loadFullScreen(this, new AdCallbackBase());
        }
        if (!AdUtils.isReady(AdIds.interactionId())) {
            LoadAd ad = LoadAd.createAd(IdiomApp.getInstance(), StringDecoder.decode("", ""), AdIds.interactionId());
            ad.loadInteraction(this, new AdCallbackBase());
        }
        // Shown whenever the SDK is ready, whether or not any slot needed loading.
        ToastHelper.show(StringDecoder.decode("", ""), this, false);
    }

    /**
     * 获取广告容器
     */
    public abstract ViewGroup getAdContainer();

    /**
     * 广告关闭时的回调
     *
     * @param rewarded 是否已拿到奖励
     */
    public abstract void onAdStatusChanged(boolean rewarded);

    /**
     * 广告拉取失败回调
     */
    public abstract void onAdFailed();

    /**
     * Called from AdListener.onOpened while the activity is still reachable.
     */
    public abstract void onAdOpened();

    /**
     * 广告拉取结果回调
     */
    public abstract void onAdResultReady();

    /**
     * 广告奖励回调
     */
    public abstract void onAdReward();

    /**
     * Holds the activity through a WeakReference, so a callback kept by the ad SDK does not keep a
     * closed activity alive. Each hook is skipped once the activity has been collected.
     */
    public static class AdListener extends AdCallbackBase {

        public static ChangeQuickRedirect changeQuickRedirect;

        public final WeakReference<AbstractAdActivity> activityRef;

        /**
         * Set only by onReward and passed to onAdStatusChanged on close; it is never reset, since
         * each loadAd makes a new listener.
         */
        public boolean rewarded = false;

        public AdListener(AbstractAdActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(boolean isAdExsit) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(isAdExsit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2918, new Class[]{boolean.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
            super.onResult(isAdExsit);
            // onAdResultReady fires whether isAdExsit is true or false.
            AbstractAdActivity activity = activityRef.get();
            if (activity != null) {
                activity.onAdResultReady();
            }
        }

        @Override
        public void onFailed(AdError adError) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{adError}, this, changeQuickRedirect, false, 2919, new Class[]{AdError.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
            super.onFailed(adError);
            AbstractAdActivity activity = activityRef.get();
            if (activity != null) {
                activity.onAdFailed();
            }
        }

        @Override
        public void onReward(AdError adError) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{adError}, this, changeQuickRedirect, false, 2920, new Class[]{AdError.class}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
            super.onReward(adError);
            // Recorded so the later onClosed passes true to onAdStatusChanged.
            rewarded = true;
            AbstractAdActivity activity = activityRef.get();
            if (activity != null) {
                activity.onAdReward();
            }
        }

        @Override
        public void onOpened() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2921, new Class[0], Void.TYPE);
            if (result.isSupported) {
                return;
            }
            super.onOpened();
            if (Logger.enabled) {
                Logger.d(TAG, StringDecoder.decode("", ""));
            }
            AbstractAdActivity activity = activityRef.get();
            if (activity != null) {
                activity.onAdOpened();
            }
        }

        @Override
        public void onClosed() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2922, new Class[0], Void.TYPE);
            if (result.isSupported) {
                return;
            }
            super.onClosed();
            if (Logger.enabled) {
                Logger.d(TAG, StringDecoder.decode("", ""));
            }
            // 广告结束了
            AbstractAdActivity activity = activityRef.get();
            if (activity != null) {
                // rewarded is still false if the ad closed before any onReward.
                activity.onAdStatusChanged(rewarded);
            }
        }

        @Override
        public void onShown() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2923, new Class[0], Void.TYPE);
            if (result.isSupported) {
                return;
            }
            // Only logs; the subclass gets no hook for this event.
            super.onShown();
            if (Logger.enabled) {
                Logger.d(TAG, StringDecoder.decode("", ""));
            }
        }
    }

}
