/*
 * Supplies ItemAdapter instances through a Kotlin zero-argument function object, so code expecting
 * a Function0 can use the shared INSTANCE. invoke delegates to createAdapter, which builds a new
 * ItemAdapter on every call. Both methods first ask the Robust PatchProxy whether an installed
 * patch handles the call, and return the patch's result instead if it does.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemAdapterFactory extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ItemAdapterFactory INSTANCE = new ItemAdapterFactory();

    public ItemAdapterFactory() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }

    public final ItemAdapter createAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3412, new Class[0],
                ItemAdapter.class);
        if (result.isSupported) {
            return (ItemAdapter) result.result;
        }
        return new ItemAdapter();
    }

    @Override
    public Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3413, new Class[0],
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return createAdapter();
    }
}
