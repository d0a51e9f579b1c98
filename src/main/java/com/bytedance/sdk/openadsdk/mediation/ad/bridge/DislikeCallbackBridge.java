/*
 * Adapts an IMediationDislikeCallback to the Bridge protocol, where each call arrives as a sparse
 * array of arguments tagged with an integer method id under key -99999987. call and apply both
 * lead into dispatch, which rebuilds a ValueSet and forwards to onSelected, onCancel or onShow.
 * Every path returns null, since the callback methods produce nothing to send back.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;

import java.util.function.Function;

import core.ValueSetBuilder;

public class DislikeCallbackBridge implements Bridge, Function {
    private final IMediationDislikeCallback dislikeCallback;

    public DislikeCallbackBridge(IMediationDislikeCallback iMediationDislikeCallback) {
        this.dislikeCallback = iMediationDislikeCallback;
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        IMediationDislikeCallback iMediationDislikeCallback = this.dislikeCallback;
        // A null callback makes every call a no-op that returns null, before the array is even
        // read.
        if (iMediationDislikeCallback == null) {
            return null;
        }
        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        switch (valueSet.intValue(-99999987)) {
            case 268013:
                // For method 268013 the int at key 0 and the string at key 1 are passed, in that
                // order, as onSelected's two arguments.
                int intValue = valueSet.intValue(0);
                String stringValue = valueSet.stringValue(1);
                this.dislikeCallback.onSelected(intValue, stringValue);
                break;
            case 268014:
                iMediationDislikeCallback.onCancel();
                break;
            case 268015:
                iMediationDislikeCallback.onShow();
                break;
        }
        // Unknown method ids fall through the switch and are ignored.
        return null;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.dislikeCallback == null) {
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
