/*
 * Opens a raw resource stream and also fills a caller's TypedValue, as a function of one
 * Resources. FallbackResources.openRawResource(int, TypedValue) tries it on the host first and on
 * the plugin after NotFoundException.
 */
package app.core;

import android.content.res.Resources;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RawResourceValueLoader extends Lambda implements Function1 {
    public final int id;
    /**
     * Working object owned by the caller; the Resources that opens the stream writes into it.
     */
    public final TypedValue value;

    public final InputStream openRawResource(Resources it) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{it}, this, changeQuickRedirect, false, 874, new Class[]{Resources.class}, InputStream.class);
        // A supported PatchProxy result replaces the stream.
        if (proxy.isSupported) {
            return (InputStream) proxy.result;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        // An unknown id throws NotFoundException, which makes tryHostThenPlugin retry on the
        // plugin.
        return it.openRawResource(id, value);
    }

    public RawResourceValueLoader(int i, TypedValue typedValue) {
        super(1);
        this.id = i;
        this.value = typedValue;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{p1}, this, changeQuickRedirect, false, 875, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Casting p1 fails with ClassCastException if it is not a Resources.
        return openRawResource((Resources) p1);
    }
}
