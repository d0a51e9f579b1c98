// Stand-in for the Pangle ad SDK (not served by any registry): a reward video ad as the app reads
// it (the app's code holds one but never loads or shows one here).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTRewardVideoAd {
    MediationBaseManager getMediationManager();
}
