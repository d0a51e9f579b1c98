/*
 * Relays a single event from the Bridge protocol to a MediationShakeViewListener: when dispatch
 * sees method id 270012 under key -99999987, it calls onDismissed. call and apply both end in
 * dispatch, and because the listener returns nothing, every request yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener;

import java.util.function.Function;

import core.ValueSetBuilder;

public class ShakeViewListenerBridge implements Bridge, Function {
    private final MediationShakeViewListener shakeViewListener;

    public ShakeViewListenerBridge(MediationShakeViewListener mediationShakeViewListener) {
        this.shakeViewListener = mediationShakeViewListener;
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        MediationShakeViewListener mediationShakeViewListener = this.shakeViewListener;
        if (mediationShakeViewListener == null) {
            return null;
        }
        // The ValueSet is built only to read the method id; no arguments are taken from it, and
        // any other id is ignored.
        if (ValueSetBuilder.from(sparseArray).build().intValue(-99999987) == 270012) {
            mediationShakeViewListener.onDismissed();
        }
        return null;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.shakeViewListener == null) {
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
        // apply expects the same sparse array layout that call builds; any other object type fails
        // the cast with a ClassCastException.
        return dispatch((SparseArray) obj);
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.EMPTY;
    }
}
