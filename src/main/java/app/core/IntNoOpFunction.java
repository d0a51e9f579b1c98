/*
 * One-argument Kotlin function that takes an int and does nothing with it; Bootstrap passes its
 * shared instance into LogConfig.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IntNoOpFunction extends Lambda implements Function1 {

    public static final IntNoOpFunction instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 916, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // The argument is unboxed through Number, so any numeric box works; for example, a Long 5
        // becomes the int 5. A non-Number throws ClassCastException, and null throws
        // NullPointerException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    static {
        instance = new IntNoOpFunction();
    }

    public IntNoOpFunction() {
        super(1);
    }

    public final void invoke(int i) {
    }
}
