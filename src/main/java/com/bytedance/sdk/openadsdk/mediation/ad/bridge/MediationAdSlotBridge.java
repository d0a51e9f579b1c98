/*
 * Exposes the getters of an IMediationAdSlot to the Bridge protocol, so the other side can query
 * slot settings by method id. call and apply pack the request into a sparse array, dispatch reads
 * the id at key -99999987 and returns the matching getter's value boxed as an Object, and call
 * hands that value back cast to the requested type. Unlike the listener bridges, almost every id
 * yields a result, while an unknown id or a null slot yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.function.Function;

import core.ValueSetBuilder;

public class MediationAdSlotBridge implements Bridge, Function {
    private final IMediationAdSlot slot;

    public MediationAdSlotBridge(IMediationAdSlot iMediationAdSlot) {
        this.slot = iMediationAdSlot;
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        if (this.slot == null) {
            return null;
        }
        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        switch (valueSet.intValue(-99999987)) {
            // Id 8260030 returns the wrapped slot object itself rather than one of its properties.
            case 8260030:
                return this.slot;
            case 266001:
                return Boolean.class.cast(this.slot.isSplashShakeButton());
            case 266002:
                return Boolean.class.cast(this.slot.isSplashPreLoad());
            case 266003:
                return Boolean.class.cast(this.slot.isMuted());
            case 266004:
                // Primitive results are boxed first; for example, a volume of 0.5f becomes Float
                // 0.5 and reaches the caller as that Float.
                return Float.class.cast(Float.valueOf(this.slot.getVolume()));
            case 266005:
                return Boolean.class.cast(this.slot.isUseSurfaceView());
            case 266006:
                return this.slot.getExtraObject();
            case 266007:
                return Boolean.class.cast(this.slot.isBidNotify());
            case 266008:
                return this.slot.getScenarioId();
            case 266009:
                return Boolean.class.cast(Boolean.valueOf(this.slot.isAllowShowCloseBtn()));
            case 266010:
                return Float.class.cast(Float.valueOf(this.slot.getShakeViewWidth()));
            case 266011:
                return Float.class.cast(Float.valueOf(this.slot.getShakeViewHeight()));
            case 266012:
                return this.slot.getWxAppId();
            case 266101:
                // Listener and request-info objects are returned as the getters give them, without
                // being wrapped in a bridge here.
                return this.slot.getMediationNativeToBannerListener();
            case 266102:
                return this.slot.getMediationSplashRequestInfo();
            case 266103:
                return this.slot.getRewardName();
            case 266104:
                return Integer.class.cast(Integer.valueOf(this.slot.getRewardAmount()));
            // Unlisted ids return null, which call passes on as a null result.
            default:
                return null;
        }
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.slot == null) {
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
        return ValueSetBuilder.EMPTY;
    }
}
