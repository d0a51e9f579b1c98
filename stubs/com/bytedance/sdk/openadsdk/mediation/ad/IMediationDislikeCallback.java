// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the dislike
// callback of a mediated ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onShow();
}
