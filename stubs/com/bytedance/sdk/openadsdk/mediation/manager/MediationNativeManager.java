// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the mediation
// manager of a feed ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();
}
