/*
 * Passes coded full-screen video events to a wrapped TTAdNative.FullScreenVideoAdListener. apply
 * casts its argument to a SparseArray for a, which reads the event code from key -99999987 and
 * calls the matching listener method. Unknown codes do nothing, and every call returns null.
 */
package com.bytedance.sdk.openadsdk.g.a.a.a;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.c.a.a.j;
import com.bytedance.sdk.openadsdk.c.a.a.p;

import java.util.function.Function;

import core.BridgeHelper;

/**
 * Function that dispatches coded calls to a TTAdNative.FullScreenVideoAdListener.
 */
public class c implements Function {

    private final TTAdNative.FullScreenVideoAdListener a;

    public c(TTAdNative.FullScreenVideoAdListener listener) {
        this.a = listener;
    }

    public Object a(SparseArray<Object> raw) {
        if (a == null) {
            return null;
        }
        ValueSet values = BridgeHelper.wrap(raw).toValueSet();
        final int code = values.intValue(-99999987);
        switch (code) {
            case 132101: { // onError
                final int errorCode = values.intValue(0);
                final String errorMessage = values.stringValue(1);
                a.onError(errorCode, errorMessage);
                break;
            }
            case 132102: { // onFullScreenVideoAdLoad
                // The ad object at key 0 is passed through p.a and into a new j before the
                // listener sees it; the cached event below repeats the same steps.
                Object o = values.objectValue(0, Object.class);
                j ad = new j(p.a(o));
                a.onFullScreenVideoAdLoad(ad);
                break;
            }
            case 132103: { // onFullScreenVideoCached
                Object o = values.objectValue(0, Object.class);
                j ad = new j(p.a(o));
                a.onFullScreenVideoCached(ad);
                break;
            }
            case 132104: { // onFullScreenVideoCached
                // This code carries no ad, so the overload without arguments is called.
                a.onFullScreenVideoCached();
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
