// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the listener
// of a shake view.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationShakeViewListener {
    void onDismissed();
}
