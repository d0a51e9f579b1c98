/*
 * A stateless lookup from (Resources, id) to a styled text array. One shared instance backs
 * FallbackResources.getTextArray through tryPluginThenHost, so a same-named plugin array overrides
 * the host's.
 */
package app.core;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TextArrayLoader extends Lambda implements Function2 {

    /**
     * Created once in the static initializer; having no fields, it serves every call.
     */
    public static final TextArrayLoader INSTANCE;

    public final CharSequence[] loadTextArray(Resources resources, int resId) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 864, new Class[]{Resources.class, Integer.TYPE}, CharSequence[].class);
        // A supported PatchProxy result replaces the lookup.
        if (proxy.isSupported) {
            return (CharSequence[]) proxy.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Items keep their spans, unlike getStringArray; the whole array comes from one Resources.
        CharSequence[] textArray = resources.getTextArray(resId);
        return textArray;
    }

    static {
        TextArrayLoader textArrayLoader = new TextArrayLoader();
        INSTANCE = textArrayLoader;
    }

    public TextArrayLoader() {
        // Arity 2 matches Function2.
        super(2);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 865, new Class[]{Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // The id is unboxed through Number before delegating.
        return loadTextArray((Resources) p1, ((Number) p2).intValue());
    }
}
