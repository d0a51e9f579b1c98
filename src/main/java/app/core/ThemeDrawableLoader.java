/*
 * Applies a caller's theme to a drawable lookup, as a function of (Resources, id).
 * FallbackResources.getDrawable(int, Theme) runs it through tryPluginThenHost, so the theme styles
 * whichever drawable that method selects.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeDrawableLoader extends Lambda implements Function2 {
    /**
     * Resolves theme attributes in the drawable; the same theme is used for plugin and host loads.
     */
    public final Resources.Theme theme;

    public final Drawable loadThemeDrawable(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 838, new Class[]{Resources.class, Integer.TYPE}, Drawable.class);
        if (patchProxyResult.isSupported) {
            // A supported PatchProxy result stands in for the lookup.
            return (Drawable) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The theme may be null, in which case the drawable is loaded without one.
        return resources.getDrawable(resId, this.theme);
    }

    public ThemeDrawableLoader(Resources.Theme theme) {
        // Arity 2 matches Function2.
        super(2);
        this.theme = theme;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 839, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // The id is unboxed through Number before delegating.
        return loadThemeDrawable((Resources) p1, ((Number) p2).intValue());
    }
}
