/*
 * Exposes LuckyRewardBinding.inflate as a three-argument Kotlin function object for ResultAdapter.
 * Both invoke and inflate first offer the call to PatchProxy and return the patched result when it
 * is supported; otherwise they inflate normally.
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

public final class ResultItemInflater extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ResultItemInflater INSTANCE = new ResultItemInflater();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object p0, Object p1, Object p2) {
        // When no patch handles the call, the arguments are cast and p2 is unboxed, so a null flag
        // throws NullPointerException.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{p0, p1, p2}, this, changeQuickRedirect, false, 3058, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        return proxy.isSupported ? proxy.result : inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public final LuckyRewardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The boolean is passed to the proxy boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 3057, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LuckyRewardBinding.class);
        if (proxy.isSupported) {
            return (LuckyRewardBinding) proxy.result;
        }
        // Only the inflater is null-checked; the parent may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
        return LuckyRewardBinding.inflate(layoutInflater, viewGroup, z);
    }

    public ResultItemInflater() {
        // Arity 3 and the owning class, with the name and signature taken from StringDecoder.
        super(3, LuckyRewardBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }
}
