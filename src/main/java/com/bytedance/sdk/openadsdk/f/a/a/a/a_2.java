/*
 * Delivers coded dislike events to a wrapped TTAdDislike.DislikeInteractionCallback. Bridge.call
 * and Function.apply both end in a, which reads the event code from key -99999987 and any
 * arguments from keys 0 to 2, then calls the matching callback method. call first writes its code
 * and return class into the array, so one decoder serves both paths.
 */
package com.bytedance.sdk.openadsdk.f.a.a.a;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.function.Function;

import core.BridgeHelper;

/**
 * Exposes a TTAdDislike.DislikeInteractionCallback as a Bridge and Function
 * that dispatch coded calls to it.
 */
public class a_2 implements Bridge, Function {

    private final TTAdDislike.DislikeInteractionCallback a;

    public a_2(TTAdDislike.DislikeInteractionCallback callback) {
        a = callback;
    }

    public Object a(SparseArray<Object> raw) {
        // With no callback, every event is dropped before any decoding.
        if (a == null) {
            return null;
        }
        ValueSet values = BridgeHelper.wrap(raw).toValueSet();
        int code = values.intValue(-99999987);
        switch (code) {
            case 244101: { // onShow
                a.onShow();
                break;
            }
            case 244102: { // onSelected
                int position = values.intValue(0);
                String value = values.stringValue(1);
                boolean enforce = values.booleanValue(2);
                a.onSelected(position, value, enforce);
                break;
            }
            case 244103: { // onCancel
                a.onCancel();
                break;
            }
        }
        return null;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (a == null) {
            return null;
        }
        // The code and class are added to the array taken from the ValueSet, or to a fresh one
        // when it is null; for example, call(244103, null, Void.class) reaches onCancel with no
        // arguments.
        final SparseArray<Object> raw = valueSet != null ? valueSet.sparseArray() : new SparseArray<Object>();
        raw.put(-99999987, i);
        raw.put(-99999985, cls);
        Object object = a(raw);
        return object != null ? (T) object : null;
    }

    @Override
    public Object apply(Object o) {
        return a((SparseArray<Object>) o);
    }

    @Override
    public ValueSet values() {
        return BridgeHelper.emptyValues;
    }
}
