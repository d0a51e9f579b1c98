package com.bytedance.sdk.openadsdk.d.a.a.a.a;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.function.Function;

import core.BridgeHelper;

/**
 * Adapts TTRewardVideoAd.RewardAdPlayAgainController.Callback to a function object.
 * The function receives a SparseArray<Object> with key -99999987 holding the callback code
 * and key -99999985 the expected return type.
 */
public class a_2 implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {

    private final Function<SparseArray<Object>, Object> a;

    public a_2(Function<SparseArray<Object>, Object> handler) {
        // A null handler is replaced by BridgeHelper.defaultFunction, so onConditionReturn never
        // calls through null.
        a = handler == null ? BridgeHelper.defaultFunction : handler;
    }

    @Override
    public void onConditionReturn(Bundle data) {
        // Three slots: the callback code, the expected return type, and the Bundle at key 0.
        final SparseArray<Object> raw = new SparseArray<>(3);
        raw.put(-99999987, 123101);
        raw.put(-99999985, Void.class);
        raw.put(0, data);
        // The result is dropped because Void.class was requested.
        a.apply(raw);
    }
}
