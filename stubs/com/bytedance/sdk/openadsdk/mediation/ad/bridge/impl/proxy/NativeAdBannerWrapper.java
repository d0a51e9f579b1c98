// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the native ad
// handed to an IMediationNativeToBannerListener to build a banner view from.
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.impl.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;

public class NativeAdBannerWrapper {
    private final Bridge nativeAd;

    public NativeAdBannerWrapper(Bridge nativeAd) {
        this.nativeAd = nativeAd;
    }
}
