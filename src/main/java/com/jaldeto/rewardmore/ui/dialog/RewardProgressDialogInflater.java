/*
 * Exposes RewardProgressBinding.inflate as a shared three-argument Kotlin function reference,
 * usable where a (LayoutInflater, ViewGroup, Boolean) binding factory is expected. invoke casts
 * its untyped arguments and delegates to inflate.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.core.RewardProgressBinding;
import app.core.StringDecoder;

import kotlin.jvm.functions.Function3;

public final class RewardProgressDialogInflater extends FunctionReferenceImpl implements Function3 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final RewardProgressDialogInflater INSTANCE = new RewardProgressDialogInflater();

    public RewardProgressDialogInflater() {
        // Arity 3 matches invoke. The owner class and the two decoded strings give the referenced
        // function's name and signature to Kotlin reflection and equality checks.
        super(3, RewardProgressBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent}, this, changeQuickRedirect, false, 3184, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // A wrong argument type throws ClassCastException, and a null third argument fails when
        // the Boolean is unboxed.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final RewardProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
        // The boolean travels as a Byte, 1 or 0, in the patch proxy's argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3183, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardProgressBinding.class);
        if (proxy.isSupported) {
            return (RewardProgressBinding) proxy.result;
        }
        // Only the inflater is null-checked here; the parent is passed through unchecked.
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode("", ""));
        return RewardProgressBinding.inflate(inflater, parent, z);
    }
}
