/*
 * Static helpers: a readiness check delegated to AdSlotManager, and a converter from the mediation
 * SDK's eCPM info into the app's AdShowInfo.
 */
package app.core;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AdUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isReady(String codeId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{codeId}, null, changeQuickRedirect, true, 26, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns the manager's readiness for the code id unchanged.
        return AdSlotManager.getInstance().isReady(codeId);
    }

    public static AdShowInfo buildEcpmInfo(MediationAdEcpmInfo mediationAdEcpmInfo, String source, String fallbackRequestId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mediationAdEcpmInfo, source, fallbackRequestId}, null, changeQuickRedirect, true, 27, new Class[]{MediationAdEcpmInfo.class, String.class, String.class}, AdShowInfo.class);
        if (result.isSupported) {
            return (AdShowInfo) result.result;
        }
        // Fields are copied one to one, except source, which comes from the caller.
        AdShowInfo adEcpmInfo = new AdShowInfo();
        adEcpmInfo.setEcpm(mediationAdEcpmInfo.getEcpm());
        adEcpmInfo.setSdkName(mediationAdEcpmInfo.getSdkName());
        adEcpmInfo.setSlotId(mediationAdEcpmInfo.getSlotId());
        adEcpmInfo.setRitType(mediationAdEcpmInfo.getRitType());
        adEcpmInfo.setSource(source);
        adEcpmInfo.setReqBiddingType(mediationAdEcpmInfo.getReqBiddingType());
        // TextUtils.isEmpty treats null and empty alike, so either kind of missing request id from
        // the SDK selects fallbackRequestId.
        adEcpmInfo.setRequestId(!TextUtils.isEmpty(mediationAdEcpmInfo.getRequestId()) ? mediationAdEcpmInfo.getRequestId() : fallbackRequestId);
        return adEcpmInfo;
    }
}
