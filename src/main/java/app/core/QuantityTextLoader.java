/*
 * Looks up plural text that keeps its styling, as a function of (Resources, id).
 * FallbackResources.getQuantityText runs it through tryPluginThenHost, so a plugin plural of the
 * same name overrides the host one.
 */
package app.core;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityTextLoader extends Lambda implements Function2 {
    /**
     * Chooses which plural item is returned; the text itself is not formatted.
     */
    public final int quantity;

    public final CharSequence loadQuantityText(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 850, new Class[]{Resources.class, Integer.TYPE}, CharSequence.class);
        if (patchProxyResult.isSupported) {
            return (CharSequence) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Returns a CharSequence, so spans such as bold survive, unlike the String from
        // getQuantityString.
        CharSequence quantityText = resources.getQuantityText(resId, this.quantity);
        return quantityText;
    }

    public QuantityTextLoader(int i) {
        super(2);
        this.quantity = i;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        // When PatchProxy supports this call, its result is returned instead.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 851, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // Casts fail with ClassCastException if the arguments are not a Resources and a Number.
        return loadQuantityText((Resources) p1, ((Number) p2).intValue());
    }
}
