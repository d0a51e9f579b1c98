/*
 * A shared one-argument function that accepts a number and does nothing, used as the default
 * progress callback so the caller never needs a null check.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoopProgressCallback extends Lambda implements Function1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final NoopProgressCallback INSTANCE = new NoopProgressCallback();

    public NoopProgressCallback() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 3135, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // The argument is cast to Number, so a non-numeric value throws ClassCastException;
        // otherwise the result is always Unit.
        invoke(((Number) obj).doubleValue());
        return Unit.INSTANCE;
    }

    public final void invoke(double progress) {
    }
}
