/*
 * Answers queries about a splash request, arriving through the Bridge protocol, from an
 * IMediationSplashRequestInfo. call or apply packs the method id into a sparse array, and dispatch
 * maps ids 267001 to 267004 onto the four getters and returns their values unchanged. call then
 * returns that value to the caller as the requested type.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;

import java.util.function.Function;

import core.ValueSetBuilder;

public class SplashRequestInfoBridge implements Bridge, Function {
    private final IMediationSplashRequestInfo splashRequestInfo;

    public SplashRequestInfoBridge(IMediationSplashRequestInfo iMediationSplashRequestInfo) {
        this.splashRequestInfo = iMediationSplashRequestInfo;
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        IMediationSplashRequestInfo iMediationSplashRequestInfo = this.splashRequestInfo;
        // A null info object makes every query return null.
        if (iMediationSplashRequestInfo == null) {
            return null;
        }
        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        switch (valueSet.intValue(-99999987)) {
            case 267001:
                return iMediationSplashRequestInfo.getAdnName();
            case 267002:
                return iMediationSplashRequestInfo.getAdnSlotId();
            case 267003:
                return iMediationSplashRequestInfo.getAppId();
            case 267004:
                return iMediationSplashRequestInfo.getAppkey();
            // Any id outside 267001 to 267004 yields null, the same as a getter that returns null,
            // so callers cannot tell the two apart.
            default:
                return null;
        }
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.splashRequestInfo == null) {
            return null;
        }
        SparseArray sparseArray = valueSet != null ? valueSet.sparseArray() : new SparseArray();
        // method id and expected result class travel along with the arguments
        sparseArray.put(-99999987, Integer.valueOf(i));
        sparseArray.put(-99999985, cls);
        Object dispatch = dispatch(sparseArray);
        if (dispatch != null) {
            return (T) dispatch;
        }
        return null;
    }

    @Override
    public Object apply(Object obj) {
        return dispatch((SparseArray) obj);
    }

    @Override
    public ValueSet values() {
        // The bridge carries no values of its own, so values always returns the shared empty set.
        return ValueSetBuilder.EMPTY;
    }
}
