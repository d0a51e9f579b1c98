/*
 * Makes RewardDialogBinding2.inflate callable as a three-argument Kotlin function through the
 * shared INSTANCE, so code that takes a Function3 of inflater, parent and attach flag can be given
 * it. Calls arrive at invoke, which unboxes the three Object arguments and passes them to inflate,
 * which forwards them to RewardDialogBinding2.inflate. Both methods first ask PatchProxy whether
 * an installed patch handles the call, and return the patch's result if it does.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RewardDialogBinding2Inflater extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final RewardDialogBinding2Inflater INSTANCE = new RewardDialogBinding2Inflater();

    public RewardDialogBinding2Inflater() {
        super(3, RewardDialogBinding2.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    public final RewardDialogBinding2 inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // The boolean is passed to PatchProxy as a Byte: 1 for true, 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{p0, p1, Byte.valueOf(p2 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3136, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, RewardDialogBinding2.class);
        if (proxyResult.isSupported) {
            return (RewardDialogBinding2) proxyResult.result;
        }
        // A null inflater fails here with an exception and never reaches the binding.
        Intrinsics.checkNotNullParameter(p0, StringDecoder.decode("", ""));
        return RewardDialogBinding2.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 3137, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // The casts throw ClassCastException unless the arguments are an inflater, a ViewGroup or
        // null, and a Boolean; a null third argument fails when it is unboxed.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
