// Stand-in for the Pangle ad SDK (not served by any registry): the mediation manager of a stand-in
// ad; it is ready until its ad is shown (an ad is used up once shown), and its ecpm/load info carry
// plain values (ecpm "0", the slot id asked, a request id of the ad's own).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

final class StandInMediationManager implements MediationNativeManager {
    private static final String SDK_NAME = "pangle";
    private final String slotId;
    private final String requestId = UUID.randomUUID().toString();
    /** Set by the ad when it is shown. */
    boolean shown;

    StandInMediationManager(String slotId) {
        this.slotId = slotId;
    }

    @Override
    public boolean isReady() {
        return !shown;
    }

    /**
     * Always true, whatever the slot; the real manager answers for the ad it loaded.
     */
    @Override
    public boolean isExpress() {
        return true;
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        // One entry with no error, whereas the real load info lists each network tried.
        return Collections.singletonList(new MediationAdLoadInfo() {
            @Override
            public String getMediationRit() {
                return slotId;
            }

            @Override
            public String getAdnName() {
                return SDK_NAME;
            }

            @Override
            public int getErrCode() {
                return 0;
            }

            @Override
            public String getErrMsg() {
                return "";
            }
        });
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        return getShowEcpm();
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo() {
            @Override
            public String getEcpm() {
                // Fixed at "0", whereas the real ecpm is the loaded ad's price.
                return "0";
            }

            @Override
            public String getSdkName() {
                return SDK_NAME;
            }

            @Override
            public String getSlotId() {
                return slotId;
            }

            @Override
            public int getRitType() {
                return 0;
            }

            @Override
            public int getReqBiddingType() {
                return 0;
            }

            @Override
            public String getRequestId() {
                return requestId;
            }

            @Override
            public String getErrorMsg() {
                return "";
            }
        };
    }
}
