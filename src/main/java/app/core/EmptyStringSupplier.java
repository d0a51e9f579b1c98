/*
 * Zero-argument Kotlin function that returns a constant empty String from one shared static
 * instance. Only invoke() asks the Robust PatchProxy; emptyString() has no patch hook and returns
 * the literal directly.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringSupplier extends Lambda implements Function0 {

    public static final EmptyStringSupplier instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 911, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Unless a patch answers, every call returns the same literal.
        return emptyString();
    }

    static {
        instance = new EmptyStringSupplier();
    }

    public EmptyStringSupplier() {
        super(0);
    }

    public final String emptyString() {
        return "";
    }
}
