/*
 * Wraps ConfirmDialogBinding's three-argument inflate as a Kotlin function reference of arity
 * three. Code that takes a (LayoutInflater, ViewGroup, Boolean) -> binding function can be handed
 * INSTANCE. Both methods first let PatchProxy supply the result. Otherwise invoke unpacks the
 * Object arguments and delegates to inflate, which checks the inflater and calls the binding's
 * static inflate.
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

public final class CountdownBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final CountdownBindingInflater INSTANCE = new CountdownBindingInflater();

    public CountdownBindingInflater() {
        super(3, CountdownBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o, o1, o2}, this, changeQuickRedirect, false, 2416, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // The arguments are cast in order to inflater, parent and Boolean. A null third argument
        // fails when unboxed into inflate's boolean.
        return inflate((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
    }

    public final CountdownBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z9) {
        // z9 is sent to the proxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z9 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2415, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CountdownBinding.class);
        if (proxy.isSupported) {
            return (CountdownBinding) proxy.result;
        }
        // Only the inflater is required to be non-null. A null viewGroup with z9 false inflates
        // unattached.
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
        return CountdownBinding.inflate(layoutInflater, viewGroup, z9);
    }
}
