/*
 * Wraps RewardDialogBinding.inflate as a Kotlin Function3 held in the single INSTANCE, so a caller
 * that takes a binding factory of inflater, parent and attach flag can be handed it. The generic
 * invoke unboxes its three Object arguments and calls the typed invoke overload, which forwards to
 * RewardDialogBinding.inflate. At each step, a PatchProxy result is returned instead when a patch
 * reports that it handles the call.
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

public final class RewardDialogBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final RewardDialogBindingInflater INSTANCE = new RewardDialogBindingInflater();

    public RewardDialogBindingInflater() {
        super(3, RewardDialogBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 2452, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        // The casts make Java pick the typed invoke overload, so this is not a recursive call; a
        // null Boolean argument fails when it is unboxed.
        return proxy.isSupported ? proxy.result : invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final RewardDialogBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2451, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardDialogBinding.class);
        if (proxy.isSupported) {
            return (RewardDialogBinding) proxy.result;
        }
        // Rejects a null inflater before it reaches RewardDialogBinding.inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
        return RewardDialogBinding.inflate(layoutInflater, viewGroup, z);
    }
}
