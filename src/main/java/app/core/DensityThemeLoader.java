/*
 * Applies both a density and a theme to a drawable lookup on whatever Resources it receives. It
 * serves FallbackResources.getDrawableForDensity(int, int, Theme) through tryPluginThenHost.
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

public final class DensityThemeLoader extends Lambda implements Function2 {
    public final int density;
    /**
     * Used to resolve theme attributes inside the drawable; the same instance is used whether the
     * plugin or the host does the load.
     */
    public final Resources.Theme theme;

    public final Drawable loadDensityDrawable(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 842, new Class[]{Resources.class, Integer.TYPE}, Drawable.class);
        // When PatchProxy supports this call, its result stands in for the lookup below.
        if (patchProxyResult.isSupported) {
            return (Drawable) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getDrawableForDensity(resId, this.density, this.theme);
    }

    public DensityThemeLoader(int i, Resources.Theme theme) {
        // Arity 2 so the Lambda base reports the same parameter count as Function2.
        super(2);
        this.density = i;
        this.theme = theme;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 843, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // Casts fail with ClassCastException unless the arguments are a Resources and a Number.
        return loadDensityDrawable((Resources) p1, ((Number) p2).intValue());
    }
}
