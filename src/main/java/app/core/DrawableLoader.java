/*
 * A stateless function from (Resources, id) to Drawable. One shared instance serves
 * FallbackResources.getDrawable(int) through tryPluginThenHost.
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

public final class DrawableLoader extends Lambda implements Function2 {
    /**
     * Built once in the static initializer; with no fields, one object serves every call.
     */
    public static final DrawableLoader INSTANCE;

    public final Drawable loadDrawable(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 836, new Class[]{Resources.class, Integer.TYPE}, Drawable.class);
        if (patchProxyResult.isSupported) {
            // A supported PatchProxy result replaces the lookup.
            return (Drawable) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Uses the overload without a theme, so no theme is passed to the drawable.
        Drawable drawable = resources.getDrawable(resId);
        return drawable;
    }

    static {
        DrawableLoader drawableLoader = new DrawableLoader();
        INSTANCE = drawableLoader;
    }

    public DrawableLoader() {
        // Arity 2 matches Function2.
        super(2);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 837, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // The id arrives boxed and is unboxed through Number, so tryPluginThenHost can pass either
        // a host or a plugin id.
        return loadDrawable((Resources) p1, ((Number) p2).intValue());
    }
}
