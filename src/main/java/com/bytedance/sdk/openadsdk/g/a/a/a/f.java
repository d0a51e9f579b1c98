/*
 * Passes coded reward-video events to a wrapped TTAdNative.RewardVideoAdListener. apply casts its
 * argument to a SparseArray for a, which reads the event code at key -99999987. It calls onError,
 * onRewardVideoAdLoad or one of the two onRewardVideoCached overloads; other codes are ignored,
 * and null is always returned.
 */
package com.bytedance.sdk.openadsdk.g.a.a.a;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.c.a.a.n;
import com.bytedance.sdk.openadsdk.c.a.a.p;

import java.util.function.Function;

import core.BridgeHelper;

/**
 * Function that dispatches coded calls to a TTAdNative.RewardVideoAdListener.
 */
public class f implements Function {

    private final TTAdNative.RewardVideoAdListener a;

    public f(TTAdNative.RewardVideoAdListener listener) {
        this.a = listener;
    }

    public Object a(SparseArray<Object> raw) {
        if (a == null) {
            return null;
        }
        ValueSet values = BridgeHelper.wrap(raw).toValueSet();
        // Unlike the other listener adapters, this one also checks for a null ValueSet, ending the
        // call before the code is read.
        if (values == null) {
            return null;
        }
        final int code = values.intValue(-99999987);
        switch (code) {
            case 124101: { // onError
                final int errorCode = values.intValue(0);
                final String errorMessage = values.stringValue(1);
                a.onError(errorCode, errorMessage);
                break;
            }
            case 124102: { // onRewardVideoAdLoad
                // The object at key 0 is converted by p.a and wrapped in a new n; code 124103 does
                // the same before calling onRewardVideoCached.
                Object o = values.objectValue(0, Object.class);
                n ad = new n(p.a(o));
                a.onRewardVideoAdLoad(ad);
                break;
            }
            case 124103: { // onRewardVideoCached
                Object o = values.objectValue(0, Object.class);
                n ad = new n(p.a(o));
                a.onRewardVideoCached(ad);
                break;
            }
            case 124104: { // onRewardVideoCached
                a.onRewardVideoCached();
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
