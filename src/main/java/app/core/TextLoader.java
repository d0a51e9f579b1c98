/*
 * A stateless lookup from (Resources, id) to styled text. One shared instance backs
 * FallbackResources.getText(int) via tryPluginThenHost, so plugin text with the same entry name
 * wins over host text.
 */
package app.core;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TextLoader extends Lambda implements Function2 {

    /**
     * Built in the static initializer; it has no fields, so one object is enough.
     */
    public static final TextLoader INSTANCE;

    public final CharSequence loadText(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 860, new Class[]{Resources.class, Integer.TYPE}, CharSequence.class);
        // When PatchProxy supports this call, its result is returned.
        if (patchProxyResult.isSupported) {
            return (CharSequence) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Keeps spans such as bold; unlike the overload with a fallback, a missing id throws
        // NotFoundException.
        CharSequence text = resources.getText(resId);
        return text;
    }

    static {
        TextLoader textLoader = new TextLoader();
        INSTANCE = textLoader;
    }

    public TextLoader() {
        // Arity 2 matches Function2.
        super(2);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 861, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // Casts fail with ClassCastException for arguments of the wrong type.
        return loadText((Resources) p1, ((Number) p2).intValue());
    }
}
