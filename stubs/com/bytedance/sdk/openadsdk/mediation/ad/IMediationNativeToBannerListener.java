// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the listener
// that builds a banner view from a native ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.bridge.impl.proxy.NativeAdBannerWrapper;

public interface IMediationNativeToBannerListener {
    View getMediationBannerViewFromNativeAd(NativeAdBannerWrapper nativeAd);
}
