/*
 * Wraps a text lookup that carries a fallback CharSequence as a function of (Resources, id).
 * FallbackResources.getText(int, CharSequence) passes it to tryPluginThenHost, so the same
 * fallback applies to whichever Resources and id that method picks.
 */
package app.core;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultTextLoader  extends Lambda implements Function2 {
    /**
     * Handed unchanged to getText; it is returned when no text is found for the id, and it may be
     * null.
     */
    public final CharSequence sequence;

    public final CharSequence loadText(Resources resources, int resId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources, new Integer(resId)}, this, changeQuickRedirect, false, 862, new Class[]{Resources.class, Integer.TYPE}, CharSequence.class);
        // When PatchProxy reports the call as supported, its result replaces the lookup below.
        if (patchProxyResult.isSupported) {
            return (CharSequence) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(resources, "resources");
        CharSequence text = resources.getText(resId, this.sequence);
        return text;
    }

    public DefaultTextLoader(CharSequence charSequence) {
        // Arity 2 keeps the Kotlin Lambda base consistent with Function2.
        super(2);
        this.sequence = charSequence;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1, Object p2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2}, this, changeQuickRedirect, false, 863, new Class[]{Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // The id is read through Number, so any boxed numeric type is narrowed with intValue.
        return loadText((Resources) p1, ((Number) p2).intValue());
    }
}
