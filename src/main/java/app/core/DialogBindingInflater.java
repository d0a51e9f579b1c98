/*
 * Exposes DialogBinding.inflate as a three-argument function object shared through INSTANCE. Both
 * invoke and inflate first ask PatchProxy, and when its result is supported, that result is
 * returned and the normal path is skipped.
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

public final class DialogBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final DialogBindingInflater INSTANCE = new DialogBindingInflater();

    public DialogBindingInflater() {
        // Arity 3 matches the three arguments that invoke receives.
        super(3, DialogBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bool}, this, changeQuickRedirect, false, 2428, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The untyped arguments are cast, and the Boolean unboxed, before delegating, so a null
        // third argument fails at unboxing.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }

    public final DialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The boolean goes into the argument array boxed as a Byte of 1 or 0, while the declared
        // type stays Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2427, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogBinding.class);
        if (result.isSupported) {
            return (DialogBinding) result.result;
        }
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
        return DialogBinding.inflate(layoutInflater, viewGroup, z);
    }
}
