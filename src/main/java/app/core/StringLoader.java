/*
 * A stateless lookup from (Resources, id) to a plain string. One shared instance backs
 * FallbackResources.getString(int), so a plugin string with the same entry name takes precedence
 * over the host's.
 */
package app.core;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StringLoader extends Lambda implements Function2 {

    /**
     * Created in the static initializer and shared; it holds no state.
     */
    public static final StringLoader INSTANCE;

    public final String loadString(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 854, new Class[]{Resources.class, Integer.TYPE}, String.class);
        // When PatchProxy supports the call, its result is returned instead.
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Returns the text without styling; a missing id throws NotFoundException.
        String string = resources.getString(resId);
        return string;
    }

    static {
        StringLoader stringLoader = new StringLoader();
        INSTANCE = stringLoader;
    }

    public StringLoader() {
        // Arity 2 matches Function2.
        super(2);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 855, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // Casts fail with ClassCastException unless the arguments are a Resources and a Number.
        return loadString((Resources) p1, ((Number) p2).intValue());
    }
}
