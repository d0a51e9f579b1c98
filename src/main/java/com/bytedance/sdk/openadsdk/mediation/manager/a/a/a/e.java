/*
 * Implements the reward ad manager the same way as the full-screen one: each method builds a
 * sparse array with a call id and an expected result class, sends it to a single function, and
 * converts what comes back. Matching methods use the same call ids as the full-screen manager.
 * List results become b or a_2 instances via p.a, and a missing list yields an empty one.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.c.a.a.p;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import core.ValueSetBuilder;

/**
 * Forwards each call to the function as a request keyed by call id (-99999987) and result type (-99999985).
 */
public class e implements MediationRewardManager {

    private final Function<SparseArray<Object>, Object> a;

    public e(Function<SparseArray<Object>, Object> invoker) {
        // Falls back to ValueSetBuilder.DEFAULT_FUNCTION when no invoker is given, so the methods
        // call apply without null checks.
        a = invoker == null ? ValueSetBuilder.DEFAULT_FUNCTION : invoker;
    }

    @Override
    public boolean isReady() {
        SparseArray<Object> kv = new SparseArray<>(1);
        kv.put(-99999987, 270001);
        // The primitive boolean.class is sent as the result type here, whereas the full-screen
        // manager sends Boolean.class. The cast still unboxes, so the function must return a
        // non-null Boolean.
        kv.put(-99999985, boolean.class);
        return (boolean) a.apply(kv);
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        SparseArray<Object> kv = new SparseArray<>(1);
        kv.put(-99999987, 270002);
        kv.put(-99999985, List.class);
        List<Object> objects = (List<Object>) a.apply(kv);
        // A null result from the function is read as no entries, so the method returns an empty
        // list instead of null.
        if (objects == null) {
            objects = new ArrayList<>(0);
        }
        List<MediationAdLoadInfo> loadInfos = new ArrayList<>();
        // Elements keep the function's order; each is converted by p.a and wrapped in b.
        for (Object o : objects) {
            ValueSet valueSet = p.a(o);
            loadInfos.add(new b(valueSet));
        }
        return loadInfos;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        SparseArray<Object> kv = new SparseArray<>(1);
        kv.put(-99999987, 270003);
        kv.put(-99999985, List.class);
        List<Object> objects = (List<Object>) a.apply(kv);
        if (objects == null) {
            objects = new ArrayList<>(0);
        }
        List<MediationAdEcpmInfo> ecpmInfos = new ArrayList<MediationAdEcpmInfo>();
        for (Object o : objects) {
            ValueSet valueSet = p.a(o);
            ecpmInfos.add(new a_2(valueSet));
        }
        return ecpmInfos;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        SparseArray<Object> kv = new SparseArray<>(1);
        // Key order does not matter here, because the sparse array stores entries sorted by key,
        // just as in the other methods.
        kv.put(-99999985, Object.class);
        kv.put(-99999987, 270004);
        // There is no null replacement here: whatever the function returns, null included, is
        // passed to p.a and wrapped in a_2.
        Object object = a.apply(kv);
        ValueSet valueSet = p.a(object);
        return new a_2(valueSet);
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        SparseArray<Object> kv = new SparseArray<>(1);
        kv.put(-99999987, 270005);
        kv.put(-99999985, List.class);
        List<Object> objects = (List<Object>) a.apply(kv);
        if (objects == null) {
            objects = new ArrayList<>(0);
        }
        List<MediationAdEcpmInfo> ecpmInfos = new ArrayList<MediationAdEcpmInfo>();
        for (Object o : objects) {
            ValueSet valueSet = p.a(o);
            ecpmInfos.add(new a_2(valueSet));
        }
        return ecpmInfos;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        SparseArray<Object> kv = new SparseArray<>(1);
        kv.put(-99999987, 270006);
        kv.put(-99999985, Object.class);
        Object object = a.apply(kv);
        ValueSet valueSet = p.a(object);
        return new a_2(valueSet);
    }

    @Override
    public void destroy() {
        SparseArray<Object> kv = new SparseArray<>(1);
        kv.put(-99999987, 270007);
        kv.put(-99999985, Void.class);
        // The return value is discarded; Void.class marks that no result is expected.
        a.apply(kv);
    }
}
