/*
 * Gives screens one entry point for their ad flows. It counts reward ads per kind in a
 * synchronized map and decides when the interaction ad shows. That happens at once when the
 * resumed activity exists and the interaction slot is ready, or later, after onRewardClosed, when
 * show mode 3 has set it up.
 */
package app.core;

import android.app.Activity;

import com.ad.LoadAd;
import com.jaldeto.rewardmore.app.IdiomApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The facade the screens call for their ad flows: init makes the ad SDK ready (the stand-in SDK
 * needs no start of its own); the quiz counts the reward ads shown per kind (lucky, stage,
 * force_red) until resetCounter; showInterstitial shows the interaction ad when one is ready; the
 * reward dialog tells it when its reward ad shows and closes.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public static final String LUCKY = "lucky";
    public static final String STAGE = "stage";
    public static final String FORCE_RED = "force_red";
    /**
     * Maps each kind to its number of shows, where a missing kind counts as 0; it is guarded by
     * this object's lock.
     */
    private final Map<String, Integer> shownCounts = new HashMap<>();
    /**
     * Set by show mode 3 and used up by the next onRewardClosed, so each mode-3 call leads to at
     * most one interaction ad.
     */
    private boolean interstitialOnClose;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        IdiomApp.getInstance().adSdkReady = true;
    }

    /** The right-answer sound of the quiz (the stage's success sound). */
    public void playRightSound() {
        new SoundPlayer(IdiomApp.getInstance()).play(com.hx.question.xgw.R.raw.e);
    }

    public void showInterstitial() {
        // The resumed activity is held weakly. With no activity, or with the interaction slot not
        // ready, nothing is shown and nothing is queued for later.
        Activity activity = IdiomApp.resumedActivity == null ? null : IdiomApp.resumedActivity.get();
        if (activity != null && AdUtils.isReady(AdIds.getInteractionId())) {
            // The callback passed is null, so the outcome of this request is not reported back.
            LoadAd.requestAd(activity, StringDecoder.decode("", ""), null);
        }
    }

    public void showLuckyAd() {
        countShown(LUCKY);
    }

    public void showStageAd() {
        countShown(STAGE);
    }

    public void showForceRedAd() {
        countShown(FORCE_RED);
    }

    public synchronized int getShownCount(String kind) {
        Integer count = shownCounts.get(kind);
        return count == null ? 0 : count;
    }

    public synchronized void resetCounter() {
        shownCounts.clear();
    }

    /** After a withdraw of amount (cents) went through (WxWithdrawDialog; added by dialogs): the interaction ad follows when one is ready. */
    public void showReward(long amount) {
        showInterstitial();
    }

    public void onRewardShown() {
        RewardAds.setRewardPlaying(true);
    }

    public void onRewardClosed() {
        RewardAds.setRewardPlaying(false);
        if (interstitialOnClose) {
            // The flag is cleared before showing, so a second close without a new mode-3 call
            // shows nothing.
            interstitialOnClose = false;
            showInterstitial();
        }
    }

    /**
     * The red-packet withdraw of RedWithdrawDialog (added by withdraw): the same server request as
     * WxWithdrawDialog's (WithdrawApi); success reports the amount through onProgress, a refusal or
     * failure the server's message through onFail.
     */
    public void getItem(long amount, String type, ProgressListener listener) {
        WithdrawApi.INSTANCE.requestWithdraw(amount, type, listener);
    }

    /** Show mode 2 (AppSettings.getShowMode()): the interaction ad follows as the reward ad shows. */
    public void handleShowModeTwo() {
        showInterstitial();
    }

    /** Show mode 3: the interaction ad follows once the reward ad closes. */
    public void handleShowModeThree() {
        interstitialOnClose = true;
    }

    private synchronized void countShown(String kind) {
        // Both methods lock this object and the lock is reentrant, so the read and the increment
        // happen as one step. For example, two lucky shows make getShownCount("lucky") return 2
        // until resetCounter brings it back to 0.
        shownCounts.put(kind, getShownCount(kind) + 1);
    }
}
