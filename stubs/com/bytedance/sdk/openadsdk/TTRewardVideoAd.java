// Stand-in for the Pangle ad SDK (not served by any registry): a reward video ad; showing it
// reports shown on the main looper, then, once the video has played (VIDEO_DURATION_MS of the main
// looper's clock), video complete, reward arrived (valid) and closed, to the listener the app set.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd {
    /** How long the stand-in's video plays before it is complete and the ad closes. */
    public static final long VIDEO_DURATION_MS = 15000L;
    private final StandInMediationManager mediationManager;
    private RewardAdInteractionListener interactionListener;

    TTRewardVideoAd(String slotId) {
        this.mediationManager = new StandInMediationManager(slotId);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener listener = interactionListener;
        if (listener == null) {
            return;
        }
        mediationManager.shown = true;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(listener::onAdShow);
        mainHandler.postDelayed(() -> {
            listener.onVideoComplete();
            // The reward is always valid, with type 0 and an empty bundle, and a skip or video
            // error is never reported.
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        }, VIDEO_DURATION_MS);
    }

    public interface RewardAdPlayAgainController {
        interface Callback {
            void onConditionReturn(Bundle data);
        }
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
