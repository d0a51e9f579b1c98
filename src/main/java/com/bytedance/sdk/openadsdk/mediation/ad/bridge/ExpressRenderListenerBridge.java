/*
 * Forwards express render events that arrive through the Bridge protocol to a
 * MediationExpressRenderListener. A call or apply is turned into a sparse array whose key
 * -99999987 holds the method id, and dispatch switches on that id to invoke onRenderSuccess,
 * onRenderFail, onAdClick or onAdShow with arguments read by position. The listener returns
 * nothing to the caller, so dispatch always yields null and call therefore returns null too.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.function.Function;

import core.ValueSetBuilder;

public class ExpressRenderListenerBridge implements Bridge, Function {
    private final MediationExpressRenderListener renderListener;

    public ExpressRenderListenerBridge(MediationExpressRenderListener mediationExpressRenderListener) {
        this.renderListener = mediationExpressRenderListener;
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        MediationExpressRenderListener mediationExpressRenderListener = this.renderListener;
        // Without a listener the arguments are not unpacked at all.
        if (mediationExpressRenderListener == null) {
            return null;
        }
        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        switch (valueSet.intValue(-99999987)) {
            case 142101:
                // For 142101 the arguments sit at keys 0 to 3: the View, two floats and a boolean,
                // passed in that order to onRenderSuccess.
                View objectValue = valueSet.objectValue(0, View.class);
                float floatValue = valueSet.floatValue(1);
                float floatValue2 = valueSet.floatValue(2);
                boolean booleanValue = valueSet.booleanValue(3);
                mediationExpressRenderListener.onRenderSuccess(objectValue, floatValue, floatValue2, booleanValue);
                break;
            case 142102:
                // For 142102 key 0 is the View, key 1 a string and key 2 an int, matching
                // onRenderFail's parameter order.
                View objectValue2 = valueSet.objectValue(0, View.class);
                String stringValue = valueSet.stringValue(1);
                int intValue = valueSet.intValue(2);
                mediationExpressRenderListener.onRenderFail(objectValue2, stringValue, intValue);
                break;
            case 142103:
                mediationExpressRenderListener.onAdClick();
                break;
            case 142104:
                mediationExpressRenderListener.onAdShow();
                break;
        }
        // Ids other than these four are ignored.
        return null;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.renderListener == null) {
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
