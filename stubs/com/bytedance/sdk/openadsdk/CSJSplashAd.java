// Stand-in for the Pangle ad SDK (not served by any registry): a splash ad with an empty view; once
// the app sets its listener, the ad reports shown, then closed, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    private final StandInMediationManager mediationManager;
    private final View splashView;

    CSJSplashAd(Context context, String slotId) {
        this.mediationManager = new StandInMediationManager(slotId);
        this.splashView = new FrameLayout(context);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public View getSplashView() {
        return splashView;
    }

    /**
     * Setting the listener alone reports shown, then closed with type 0; the real SDK waits for
     * the splash to be shown and dismissed.
     */
    public void setSplashAdListener(SplashAdListener listener) {
        mediationManager.shown = true;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            listener.onSplashAdShow(this);
            listener.onSplashAdClose(this, 0);
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
