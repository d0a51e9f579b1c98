/*
 * Carries format arguments into a string lookup, as a function of (Resources, id).
 * FallbackResources.getString(int, Object...) uses it through tryPluginThenHost, so the arguments
 * fill whichever string that method selects.
 */
package app.core;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FormatStringLoader  extends Lambda implements Function2 {
    /**
     * The caller's varargs array, stored as is; a null array makes the load throw
     * NullPointerException at formatArgs.length.
     */
    public final Object[] formatArgs;

    public final String loadFormattedString(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 856, new Class[]{Resources.class, Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        // getString receives a shallow copy of the array; the elements are shared. For example,
        // {3, "x"} fills %1$d with 3 and %2$s with x.
        String string = resources.getString(resId, Arrays.copyOf(this.formatArgs, this.formatArgs.length));
        return string;
    }

    public FormatStringLoader(Object[] objArr) {
        super(2);
        this.formatArgs = objArr;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 857, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // The id is unboxed through Number before delegating.
        return loadFormattedString((Resources) p1, ((Number) p2).intValue());
    }
}
