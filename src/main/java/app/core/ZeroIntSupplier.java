/*
 * Zero-argument Kotlin function that supplies the boxed Integer 0 through one static instance,
 * which Bootstrap passes to LogConfig. invoke() hands off to computeZero(), and each method first
 * returns a Robust patch result when a patch supports the call. This means a patch can change the
 * value either at the generic entry point or inside computeZero().
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroIntSupplier extends Lambda implements Function0 {

    public static final ZeroIntSupplier instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 915, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        return computeZero();
    }

    static {
        instance = new ZeroIntSupplier();
    }

    public ZeroIntSupplier() {
        super(0);
    }

    public final Integer computeZero() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 914, new Class[0], Integer.class);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        return 0;
    }
}
