/*
 * Wraps ConfirmExitBinding.inflate as a three-argument Kotlin function object, so ConfirmDialog's
 * binding base class can build its view binding from an inflater, a parent and an attach flag.
 * invoke receives untyped arguments, casts and unboxes them, and then passes them to
 * inflateBinding, which performs the inflation.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.ConfirmExitBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringDecoder;

import kotlin.jvm.functions.Function3;

public final class ConfirmBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stateless shared instance that ConfirmDialog.getBindingInflater returns on every call.
     */
    public static final ConfirmBindingInflater INSTANCE = new ConfirmBindingInflater();

    public ConfirmBindingInflater() {
        // Arity 3 matches the three parameters of invoke, and ConfirmExitBinding is given as the
        // class that owns the referenced function.
        super(3, ConfirmExitBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent}, this,
                changeQuickRedirect, false, 3116,
                new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return (ConfirmExitBinding) result.result;
        }
        // The casts throw ClassCastException for arguments of other types, and a null flag throws
        // NullPointerException when it is unboxed.
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final ConfirmExitBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the patch lookup.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 3115,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ConfirmExitBinding.class);
        if (result.isSupported) {
            return (ConfirmExitBinding) result.result;
        }
        // Only the inflater is null-checked here; parent and attachToParent are passed straight to
        // ConfirmExitBinding.inflate.
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode("", ""));
        return ConfirmExitBinding.inflate(inflater, parent, attachToParent);
    }
}
