// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the load info
// the app reports.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdLoadInfo {
    String getMediationRit();

    String getAdnName();

    int getErrCode();

    String getErrMsg();
}
