// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the privacy
// answers of the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public interface IMediationPrivacyConfig {
    boolean isProgrammaticRecommend();

    boolean isLimitPersonalAds();

    boolean isCanUseOaid();

    List<String> getCustomDevImeis();

    List<String> getCustomAppList();
}
