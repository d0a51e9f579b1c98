// Stand-in for the Pangle ad SDK (not served by any registry): a full-screen video ad; showing it
// reports shown, video complete, then closed, on the main looper, to the listener the app set.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFullScreenVideoAd {
    private final StandInMediationManager mediationManager;
    private FullScreenVideoAdInteractionListener interactionListener;

    TTFullScreenVideoAd(String slotId) {
        this.mediationManager = new StandInMediationManager(slotId);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
        FullScreenVideoAdInteractionListener listener = interactionListener;
        // Without a listener this does nothing and the ad stays ready, unlike the real SDK, which
        // still shows the video.
        if (listener == null) {
            return;
        }
        mediationManager.shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
