/*
 * Looks up a plural string for a fixed quantity, as a function of (Resources, id).
 * FallbackResources.getQuantityString(int, int) runs it via tryPluginThenHost, so a plugin plural
 * of the same name takes precedence over the host one.
 */
package app.core;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityStringLoader extends Lambda implements Function2 {
    /**
     * Used only to choose the plural form; no formatting is applied.
     */
    public final int quantity;

    public final String loadQuantityString(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 848, new Class[]{Resources.class, Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        // In English, quantity 1 selects the "one" item and 0 or 2 select "other"; a missing
        // plural throws NotFoundException.
        String quantityString = resources.getQuantityString(resId, this.quantity);
        return quantityString;
    }

    public QuantityStringLoader(int i) {
        super(2);
        this.quantity = i;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        // A supported PatchProxy result replaces the lookup.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 849, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // The id is unboxed through Number before delegating.
        return loadQuantityString((Resources) p1, ((Number) p2).intValue());
    }
}
