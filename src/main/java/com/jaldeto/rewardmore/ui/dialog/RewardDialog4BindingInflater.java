/*
 * Adapts RewardDialog4Binding.inflate to a three-argument Kotlin function through one shared
 * INSTANCE, for code that needs the inflater, parent and attach flag as a function value. Both
 * entry points first pass their arguments and a method number to PatchProxy.proxy and return its
 * result instead when isSupported is true.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.core.RewardDialog4Binding;
import app.core.StringDecoder;

import kotlin.jvm.functions.Function3;

public final class RewardDialog4BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final RewardDialog4BindingInflater INSTANCE = new RewardDialog4BindingInflater();

    public RewardDialog4BindingInflater() {
        // Arity 3 matches the three inflate parameters, and RewardDialog4Binding is named as the
        // owner of the referenced function.
        super(3, RewardDialog4Binding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bool}, this, changeQuickRedirect, false, 3288, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // The third argument is cast to Boolean and unboxed for inflate, so a null there throws
        // before inflation.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }

    public final RewardDialog4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3287, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardDialog4Binding.class);
        if (proxy.isSupported) {
            return (RewardDialog4Binding) proxy.result;
        }
        // A null inflater fails this check rather than inside the binding's inflate.
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode("", ""));
        return RewardDialog4Binding.inflate(inflater, parent, attachToParent);
    }
}
