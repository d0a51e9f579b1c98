// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the mediation
// settings of an ad slot, as the bridge reads them.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    boolean isSplashShakeButton();

    boolean isSplashPreLoad();

    boolean isMuted();

    float getVolume();

    boolean isUseSurfaceView();

    Map<String, Object> getExtraObject();

    boolean isBidNotify();

    String getScenarioId();

    boolean isAllowShowCloseBtn();

    float getShakeViewWidth();

    float getShakeViewHeight();

    String getWxAppId();

    IMediationNativeToBannerListener getMediationNativeToBannerListener();

    IMediationSplashRequestInfo getMediationSplashRequestInfo();

    String getRewardName();

    int getRewardAmount();
}
