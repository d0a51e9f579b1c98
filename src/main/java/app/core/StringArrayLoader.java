/*
 * A stateless lookup from (Resources, id) to a string array. One shared instance backs
 * FallbackResources.getStringArray, so a plugin array of the same name replaces the host array as
 * a whole.
 */
package app.core;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StringArrayLoader extends Lambda implements Function2 {

    /**
     * Built once in the static initializer; having no fields, it is shared by every call.
     */
    public static final StringArrayLoader INSTANCE;

    public final String[] loadStringArray(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 858, new Class[]{Resources.class, Integer.TYPE}, String[].class);
        // A supported PatchProxy result replaces the lookup.
        if (patchProxyResult.isSupported) {
            return (String[]) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The arrays are not merged: the result comes entirely from the plugin or entirely from
        // the host.
        String[] stringArray = resources.getStringArray(resId);
        return stringArray;
    }

    static {
        StringArrayLoader stringArrayLoader = new StringArrayLoader();
        INSTANCE = stringArrayLoader;
    }

    public StringArrayLoader() {
        // Arity 2 matches Function2.
        super(2);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 859, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // The id is unboxed through Number.
        return loadStringArray((Resources) p1, ((Number) p2).intValue());
    }
}
