/*
 * Adapts RewardStepsBinding.inflate to a three-argument Kotlin function through one shared
 * INSTANCE. Both invoke overloads first hand their arguments and a method number to
 * PatchProxy.proxy and return its result when isSupported is true.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.core.RewardStepsBinding;
import app.core.StringDecoder;

import kotlin.jvm.functions.Function3;

public final class RewardDialogFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final RewardDialogFragmentBindingInflater INSTANCE = new RewardDialogFragmentBindingInflater();

    public RewardDialogFragmentBindingInflater() {
        // Arity 3 matches inflate's parameters, and RewardStepsBinding is named as the owner of
        // the referenced function.
        super(3, RewardStepsBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 3226, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        // The casts select the typed overload below rather than re-entering this Object version; a
        // null third argument fails on unboxing.
        return proxy.isSupported ? proxy.result : invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final RewardStepsBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Same name as the generic entry but with real types, so callers holding typed values skip
        // the casts.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 3225, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardStepsBinding.class);
        if (proxy.isSupported) {
            return (RewardStepsBinding) proxy.result;
        }
        // A null inflater is rejected here before RewardStepsBinding.inflate runs.
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
        return RewardStepsBinding.inflate(layoutInflater, viewGroup, z);
    }
}
