/*
 * Turns a loaded splash, full-screen or reward ad into show info. Each public overload unwraps the
 * ad's mediation manager, and the private one picks the eCPM and builds the result.
 */
package app.core;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** The show info of a loaded ad: the eCPM its mediation manager gives (shown, else best). */
public final class AdInfoFactory {
    private AdInfoFactory() {
    }

    public static AdShowInfo create(CSJSplashAd ad, String slotId) {
        return create(ad == null ? null : ad.getMediationManager(), slotId);
    }

    public static AdShowInfo create(TTFullScreenVideoAd ad, String slotId) {
        return create(ad == null ? null : ad.getMediationManager(), slotId);
    }

    public static AdShowInfo create(TTRewardVideoAd ad, String slotId) {
        return create(ad == null ? null : ad.getMediationManager(), slotId);
    }

    private static AdShowInfo create(MediationBaseManager manager, String slotId) {
        MediationAdEcpmInfo ecpmInfo = null;
        if (manager != null) {
            // The eCPM of the ad actually shown is used first; the best eCPM is the fallback when
            // that is null.
            ecpmInfo = manager.getShowEcpm();
            if (ecpmInfo == null) {
                ecpmInfo = manager.getBestEcpm();
            }
        }
        if (ecpmInfo == null) {
            // With no eCPM info (no ad, no manager, or neither eCPM available), the info carries
            // only the slot id as both slot and source, so its getPrice returns "0".
            AdShowInfo info = new AdShowInfo();
            info.setSlotId(slotId);
            info.setSource(slotId);
            return info;
        }
        return AdUtils.buildEcpmInfo(ecpmInfo, slotId, slotId);
    }
}
