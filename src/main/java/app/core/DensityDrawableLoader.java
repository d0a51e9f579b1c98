/*
 * Turns a density-specific drawable lookup into a function of (Resources, id).
 * FallbackResources.getDrawableForDensity(int, int) hands it to tryPluginThenHost, which calls it
 * with either the plugin's matching id or the host's own id.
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

public final class DensityDrawableLoader extends Lambda implements Function2 {
    /**
     * Passed unchanged to getDrawableForDensity, where 0 means the density of the Resources'
     * current configuration.
     */
    public final int density;

    public final Drawable loadDensityDrawable(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 840, new Class[]{Resources.class, Integer.TYPE}, Drawable.class);
        // A supported PatchProxy result is returned in place of the lookup.
        if (patchProxyResult.isSupported) {
            return (Drawable) patchProxyResult.result;
        }
        // Throws NullPointerException naming "resources" if no Resources is supplied.
        Intrinsics.checkNotNullParameter(resources, "resources");
        return resources.getDrawableForDensity(resId, this.density);
    }

    public DensityDrawableLoader(int i) {
        super(2);
        this.density = i;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 841, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // Unboxes the id through Number before delegating.
        return loadDensityDrawable((Resources) p1, ((Number) p2).intValue());
    }
}
