// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the ecpm info
// the app reports.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();

    int getRitType();

    int getReqBiddingType();

    String getRequestId();

    String getErrorMsg();
}
