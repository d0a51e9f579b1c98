/*
 * Passes coded feed-ad load results to a wrapped TTAdNative.FeedAdListener. apply casts its
 * argument to a SparseArray and delegates to a, which reads the event code from key -99999987. It
 * then calls onError with the code and message at keys 0 and 1, or onFeedAdLoad with the ads built
 * from the list at key 0.
 */
package com.bytedance.sdk.openadsdk.g.a.a.a;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.c.a.a.i;
import com.bytedance.sdk.openadsdk.c.a.a.p;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import core.BridgeHelper;

/**
 * Function that dispatches coded calls to a TTAdNative.FeedAdListener.
 */
public class b implements Function {

    private final TTAdNative.FeedAdListener a;

    public b(TTAdNative.FeedAdListener listener) {
        this.a = listener;
    }

    public Object a(SparseArray<Object> raw) {
        // A null listener makes every call a no-op that returns null.
        if (a == null) {
            return null;
        }
        ValueSet values = BridgeHelper.wrap(raw).toValueSet();
        final int code = values.intValue(-99999987);
        switch (code) {
            case 164101: { // onError
                final int errorCode = values.intValue(0);
                final String errorMessage = values.stringValue(1);
                a.onError(errorCode, errorMessage);
                break;
            }
            case 164102: { // onFeedAdLoad
                List list = values.objectValue(0, List.class);
                // A null list becomes empty, so onFeedAdLoad still fires with no ads.
                list = list == null ? new ArrayList<>(0) : list;
                final List<TTFeedAd> ads = new ArrayList<>();
                for (Object o : list) {
                    ads.add(new i(p.a(o)));
                }
                a.onFeedAdLoad(ads);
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
