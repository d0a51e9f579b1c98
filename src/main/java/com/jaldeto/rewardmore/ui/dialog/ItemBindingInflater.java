/*
 * Singleton function reference that adapts LevelItemBinding.inflate to the three-argument
 * Function3 form that BindingAdapter takes. This lets the adapter create row bindings from a
 * LayoutInflater, a parent and an attach flag. The untyped invoke casts its arguments and forwards
 * them to the typed inflate.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.core.LevelItemBinding;
import app.core.StringDecoder;

import kotlin.jvm.functions.Function3;

public final class ItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared stateless instance; RedWithdrawItemDelegate hands it to its BindingAdapter
     * superclass.
     */
    public static final ItemBindingInflater INSTANCE = new ItemBindingInflater();
    public static ChangeQuickRedirect changeQuickRedirect;

    public ItemBindingInflater() {
        // Arity 3 matches the three parameters of inflate, and the owner class is
        // LevelItemBinding.
        super(3, LevelItemBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p0, p1, p2}, this, changeQuickRedirect, false, 3046, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The Boolean cast is unboxed into inflate's primitive flag, so a null third argument
        // throws NullPointerException.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public final LevelItemBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // The boolean reaches the patch proxy as a Byte of 1 or 0, while the declared parameter
        // type stays Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p0, p1, new Byte(p2 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3045, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LevelItemBinding.class);
        if (result.isSupported) {
            return (LevelItemBinding) result.result;
        }
        // Fails fast on a null inflater; the parent is not checked here.
        Intrinsics.checkNotNullParameter(p0, StringDecoder.decode("", ""));
        return LevelItemBinding.inflate(p0, p1, p2);
    }
}
