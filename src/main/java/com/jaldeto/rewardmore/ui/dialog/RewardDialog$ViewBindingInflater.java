/*
 * Supplies RewardDialog with a three-argument function that builds its DialogRewardBinding from a
 * LayoutInflater, a parent and an attach flag. RewardDialog.getBindingInflater returns the single
 * shared INSTANCE. invoke casts its untyped arguments and forwards them to inflate, which
 * delegates to DialogRewardBinding.inflate.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import core.DialogRewardBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringDecoder;

import kotlin.jvm.functions.Function3;

public final class RewardDialog$ViewBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final RewardDialog$ViewBindingInflater INSTANCE = new RewardDialog$ViewBindingInflater();

    public RewardDialog$ViewBindingInflater() {
        // Arity 3 matches the three parameters that invoke accepts, and DialogRewardBinding.class
        // is recorded as the owner of the referenced function.
        super(3, DialogRewardBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 3037, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return (Object) proxy.result;
        } else {
            // The arguments must be a LayoutInflater, a ViewGroup or null, and a Boolean. The
            // Boolean is unboxed into inflate's primitive parameter, so a null flag throws
            // NullPointerException.
            return inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
        }
    }

    public final DialogRewardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // The primitive flag is passed to the patch proxy boxed as a Byte of 1 or 0, alongside its
        // declared Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, parent, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3036, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogRewardBinding.class);
        if (proxy.isSupported) {
            return (DialogRewardBinding) proxy.result;
        } else {
            // The inflater must be non-null or this throws; parent has no such check and is passed
            // on as given.
            Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
            return DialogRewardBinding.inflate(layoutInflater, parent, z);
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
