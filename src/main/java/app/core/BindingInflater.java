/*
 * Adapts the PluginPanelBinding inflate call into a three-argument Kotlin function object, so a
 * fragment can be given one shared instance that builds its binding. invoke casts its untyped
 * arguments and forwards them to inflate, which in turn forwards to PluginPanelBinding.inflate.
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

/**
 * Extends FunctionReferenceImpl so this object acts as a Kotlin function reference of arity three,
 * matching the constructor's first argument.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // If a patch registered in changeQuickRedirect supports this call, its result is returned
        // and the cast-and-forward below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{p1, p2, p3}, this, changeQuickRedirect, false, 3626, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // The third argument is cast to Boolean and then unboxed, so a null or non-Boolean value
        // throws here.
        return this.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final PluginPanelBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the proxy's argument
        // array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{p0, p1, new Byte(p2 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3625, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PluginPanelBinding.class);
        if (proxy.isSupported) {
            return (PluginPanelBinding) proxy.result;
        }
        Intrinsics.checkNotNullParameter(p0, StringDecoder.decode("", ""));
        return PluginPanelBinding.inflate(p0, p1, p2);
    }

    public BindingInflater() {
        super(3, PluginPanelBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }
}
