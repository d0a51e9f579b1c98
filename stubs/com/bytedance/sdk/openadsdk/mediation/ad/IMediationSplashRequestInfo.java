// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the network
// and slot a splash request goes to.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationSplashRequestInfo {
    String getAdnName();

    String getAdnSlotId();

    String getAppId();

    String getAppkey();
}
