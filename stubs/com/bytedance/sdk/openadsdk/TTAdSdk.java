// Stand-in for the Pangle ad SDK (not served by any registry): the entry the app asks for its ad
// manager; no ad service behind it.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
