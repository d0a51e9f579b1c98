// Stand-in for the Pangle ad SDK (not served by any registry): makes the loader the app loads its
// ads with.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
