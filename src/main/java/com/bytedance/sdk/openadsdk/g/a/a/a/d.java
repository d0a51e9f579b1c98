/*
 * Passes coded native-ad load results to a wrapped TTAdNative.NativeAdListener. apply casts its
 * argument to a SparseArray for a, which reads the event code at key -99999987. It routes to
 * onError, using the int at key 0 and the string at key 1, or to onNativeAdLoad; any other code is
 * ignored.
 */
package com.bytedance.sdk.openadsdk.g.a.a.a;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.c.a.a.l;
import com.bytedance.sdk.openadsdk.c.a.a.p;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import core.BridgeHelper;

/**
 * Function that dispatches coded calls to a TTAdNative.NativeAdListener.
 */
public class d implements Function {

    private final TTAdNative.NativeAdListener a;

    public d(TTAdNative.NativeAdListener listener) {
        this.a = listener;
    }

    public Object a(SparseArray<Object> raw) {
        if (a == null) {
            return null;
        }
        ValueSet values = BridgeHelper.wrap(raw).toValueSet();
        final int code = values.intValue(-99999987);
        switch (code) {
            case 143101: { // onError
                final int errorCode = values.intValue(0);
                final String errorMessage = values.stringValue(1);
                a.onError(errorCode, errorMessage);
                break;
            }
            case 143102: { // onNativeAdLoad
                List list = values.objectValue(0, List.class);
                // An absent list is treated as an empty one, so onNativeAdLoad is still called.
                list = list == null ? new ArrayList<>(0) : list;
                final List<TTNativeAd> ads = new ArrayList<>();
                // Each element is converted through p.a and wrapped in a new l, keeping the
                // original order.
                for (Object o : list) {
                    ads.add(new l(p.a(o)));
                }
                a.onNativeAdLoad(ads);
                break;
            }
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        return a((SparseArray<Object>) o);
    }
}
