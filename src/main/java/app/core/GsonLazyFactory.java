/*
 * Supplies the Gson instance that Preference keeps in its lazy holder, and INSTANCE is the
 * function passed to LazyKt.lazy there. Both methods first call PatchProxy.proxy. When it reports
 * isSupported, its result is returned in place of the normal body.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonLazyFactory extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final GsonLazyFactory INSTANCE = new GsonLazyFactory();

    public GsonLazyFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1684, new Class[0],
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return createGson();
    }

    public final Gson createGson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1683, new Class[0],
                Gson.class);
        if (result.isSupported) {
            return (Gson) result.result;
        }
        // enableComplexMapKeySerialization writes maps with non-primitive keys as arrays of
        // key/value pairs rather than calling toString on each key.
        return new GsonBuilder().enableComplexMapKeySerialization().create();
    }
}
