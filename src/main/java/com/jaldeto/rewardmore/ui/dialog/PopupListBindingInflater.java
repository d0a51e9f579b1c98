/*
 * Adapts PopupListBinding.inflate to the three-argument Kotlin function type that
 * WithdrawRecordsDialog.getBindingInflater returns, through one shared INSTANCE. Each call first
 * goes to PatchProxy.proxy with its arguments and a method number. When that result isSupported,
 * it is returned and the local body is skipped.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.core.PopupListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringDecoder;

import kotlin.jvm.functions.Function3;

public final class PopupListBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final PopupListBindingInflater INSTANCE = new PopupListBindingInflater();
    public static ChangeQuickRedirect changeQuickRedirect;

    public PopupListBindingInflater() {
        // Arity 3 matches the inflater, parent and attach flag, and PopupListBinding is given as
        // the owner of the referenced function.
        super(3, PopupListBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 3250, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported)
            return result.result;
        // The generic entry casts its arguments, so a null or non-Boolean third argument fails
        // here before any view is built.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final PopupListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3249, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PopupListBinding.class);
        if (result.isSupported)
            return (PopupListBinding) result.result;
        // A null inflater throws at this check rather than inside the inflate call.
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
        return PopupListBinding.inflate(layoutInflater, viewGroup, z);
    }
}
