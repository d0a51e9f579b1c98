// Stand-in for the Pangle ad SDK (not served by any registry): the feed ad a feed load answers with.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, AdSlot adSlot) {
        super(context, adSlot);
    }
}
