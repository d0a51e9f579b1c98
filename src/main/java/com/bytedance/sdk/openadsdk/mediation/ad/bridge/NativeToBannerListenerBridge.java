/*
 * Lets the Bridge side ask an IMediationNativeToBannerListener for a banner view built from a
 * native ad. Requests reach dispatch through call or apply as a sparse array. Only method id
 * 266013 is answered: dispatch wraps the object at key 0 with AdObjectHelper.wrap, wraps that
 * again in a NativeAdBannerWrapper and returns whatever the listener produces.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.common.bridge.helper.AdObjectHelper;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.impl.proxy.NativeAdBannerWrapper;

import java.util.function.Function;

import core.ValueSetBuilder;

public class NativeToBannerListenerBridge implements Bridge, Function {
    private final IMediationNativeToBannerListener nativeToBannerListener;

    public NativeToBannerListenerBridge(IMediationNativeToBannerListener iMediationNativeToBannerListener) {
        this.nativeToBannerListener = iMediationNativeToBannerListener;
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        IMediationNativeToBannerListener iMediationNativeToBannerListener = this.nativeToBannerListener;
        if (iMediationNativeToBannerListener == null) {
            return null;
        }
        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        // Any other id, or a missing listener, returns null without touching the arguments.
        if (valueSet.intValue(-99999987) != 266013) {
            return null;
        }
        // The object at key 0 is read as a plain Object, so no type check happens here before
        // AdObjectHelper.wrap receives it.
        return iMediationNativeToBannerListener.getMediationBannerViewFromNativeAd(new NativeAdBannerWrapper(AdObjectHelper.wrap((Object) valueSet.objectValue(0, Object.class))));
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.nativeToBannerListener == null) {
            return null;
        }
        SparseArray sparseArray = valueSet != null ? valueSet.sparseArray() : new SparseArray();
        // method id and expected result class travel along with the arguments
        sparseArray.put(-99999987, Integer.valueOf(i));
        sparseArray.put(-99999985, cls);
        Object dispatch = dispatch(sparseArray);
        if (dispatch != null) {
            // The listener's view is returned through an unchecked cast, so a mismatched cls
            // surfaces only where the caller uses the result.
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
