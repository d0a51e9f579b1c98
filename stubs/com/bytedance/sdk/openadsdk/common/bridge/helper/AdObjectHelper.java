// Stand-in for the Pangle ad SDK (not served by any registry): wraps an ad object the bridge
// passes for the mediation layer; here an ad that is itself a Bridge is passed on, any other as null.
package com.bytedance.sdk.openadsdk.common.bridge.helper;

import com.bykv.vk.openvk.api.proto.Bridge;

public final class AdObjectHelper {
    private AdObjectHelper() {
    }

    public static Bridge wrap(Object ad) {
        return ad instanceof Bridge ? (Bridge) ad : null;
    }
}
