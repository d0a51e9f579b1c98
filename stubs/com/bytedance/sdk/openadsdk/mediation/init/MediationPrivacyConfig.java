// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): default privacy
// answers (recommendation and OAID allowed, personal ads not limited, no custom lists).
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public boolean isProgrammaticRecommend() {
        return true;
    }

    @Override
    public boolean isLimitPersonalAds() {
        return false;
    }

    @Override
    public boolean isCanUseOaid() {
        return true;
    }

    @Override
    public List<String> getCustomDevImeis() {
        return null;
    }

    @Override
    public List<String> getCustomAppList() {
        return null;
    }
}
