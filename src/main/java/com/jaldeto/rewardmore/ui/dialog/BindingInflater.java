/*
 * Adapts SettingsItemBinding.inflate into a three-argument Kotlin function object, so
 * SettingsDialog.getBindingInflater can hand its base class one shared inflater. The untyped
 * invoke casts and unboxes its arguments and passes them to inflateBinding, which does the actual
 * inflation.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.core.SettingsItemBinding;
import app.core.StringDecoder;

import kotlin.jvm.functions.Function3;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final BindingInflater INSTANCE;

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // PatchProxy is asked first whether a patch replaces this method; when isSupported is
        // true, the patched result is returned and the body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent}, this, changeQuickRedirect, false, 3158, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }

        // The arguments must be a LayoutInflater, a ViewGroup or null, and a non-null Boolean. Any
        // other type throws ClassCastException, and a null flag throws when it is unboxed.
        return this.inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final SettingsItemBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // For the proxy call the boolean is boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3157, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SettingsItemBinding.class);
        if (result.isSupported) {
            return (SettingsItemBinding) result.result;
        }

        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode("", ""));
        return SettingsItemBinding.inflate(inflater, parent, attachToParent);
    }

    public BindingInflater() {
        // Arity 3 matches the three parameters of SettingsItemBinding.inflate.
        super(3, SettingsItemBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    static {
        BindingInflater inflater = new BindingInflater();
        INSTANCE = inflater;
    }
}
