// Stand-in for the Pangle ad SDK (not served by any registry): a feed ad with an empty view; render
// reports rendered, then shown, and registering its views reports shown, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

public class TTNativeAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MediationNativeManager mediationManager;
    private final View adView;
    private final float width;
    private final float height;
    private MediationExpressRenderListener expressRenderListener;

    TTNativeAd(Context context, AdSlot adSlot) {
        this.mediationManager = new StandInMediationManager(adSlot.getCodeId());
        this.adView = new FrameLayout(context);
        this.width = adSlot.expressViewWidth;
        this.height = adSlot.expressViewHeight;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public View getAdView() {
        return adView;
    }

    /**
     * Fixed at 0 here; the real value depends on the ad's creative.
     */
    public int getImageMode() {
        return 0;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    public void render() {
        MediationExpressRenderListener listener = expressRenderListener;
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            // Render always succeeds at once with the slot's express size, marked as express, with
            // no layout.
            listener.onRenderSuccess(adView, width, height, true);
            listener.onAdShow();
        });
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> directDownloadViews, AdInteractionListener listener,
            Object extraInfo) {
        if (listener == null) {
            return;
        }
        // The views are ignored; only a show is reported, never a click.
        mainHandler.post(() -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
