/*
 * Kotlin function reference of arity three that calls WxLoginDialogBinding.inflate. It can be
 * passed wherever a function from (LayoutInflater, ViewGroup, Boolean) to a binding is expected.
 * Each invoke first asks PatchProxy whether a hot patch replaces it, and returns the patched
 * result if one does.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WxLoginDialogBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Consulted by PatchProxy on every invoke to decide whether a patch takes over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final WxLoginDialogBindingInflater INSTANCE = new WxLoginDialogBindingInflater();

    public WxLoginDialogBindingInflater() {
        super(3, WxLoginDialogBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 3483, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Unboxes the third argument, so it must be a non-null Boolean; the first two are cast to
        // the parameter types of inflate.
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final WxLoginDialogBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 3482, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, WxLoginDialogBinding.class);
        if (proxy.isSupported) {
            return (WxLoginDialogBinding) proxy.result;
        }
        // Throws before inflating if the inflater is null; the parent may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
        return WxLoginDialogBinding.inflate(layoutInflater, viewGroup, z);
    }
}
