// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the listener
// the app gives a feed ad it renders.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
