/*
 * Serves the ids held by an IMediationViewBinder over the Bridge protocol, so the other side can
 * read the layout and view ids it holds. call and apply build a sparse array with the method id at
 * key -99999987. dispatch maps ids 271021 to 271033 onto the int id getters and 271034 onto
 * getExtras, and call returns the result as the caller's requested type.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.function.Function;

import core.ValueSetBuilder;

public class ViewBinderBridge implements Bridge, Function {
    private final IMediationViewBinder viewBinder;

    public ViewBinderBridge(IMediationViewBinder iMediationViewBinder) {
        this.viewBinder = iMediationViewBinder;
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        IMediationViewBinder iMediationViewBinder = this.viewBinder;
        if (iMediationViewBinder == null) {
            // With no binder every lookup returns null, including the int getters, so callers get
            // null rather than a default id.
            return null;
        }
        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        switch (valueSet.intValue(-99999987)) {
            case 271021:
                // Int ids are boxed; for example, a layout id of 7 returns Integer 7, which call
                // passes back cast to T.
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getLayoutId()));
            case 271022:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getTitleId()));
            case 271023:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getDecriptionTextId()));
            case 271024:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getCallToActionId()));
            case 271025:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getIconImageId()));
            case 271026:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getMainImageId()));
            case 271027:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getMediaViewId()));
            case 271028:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getSourceId()));
            case 271029:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getGroupImage1Id()));
            case 271030:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getGroupImage2Id()));
            case 271031:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getGroupImage3Id()));
            case 271032:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getLogoLayoutId()));
            case 271033:
                return Integer.class.cast(Integer.valueOf(iMediationViewBinder.getShakeViewContainerId()));
            case 271034:
                // getExtras is returned as it is, and a null result becomes a null return from
                // call.
                return iMediationViewBinder.getExtras();
            // Ids outside 271021 to 271034 return null.
            default:
                return null;
        }
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.viewBinder == null) {
            return null;
        }
        // When no ValueSet is given, a fresh array carries just the method id and result class,
        // which is all these getters need.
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
