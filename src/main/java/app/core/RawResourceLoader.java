/*
 * Opens a raw resource as a stream, as a function of one Resources.
 * FallbackResources.openRawResource(int) runs it on the host and then, only after
 * NotFoundException, on the plugin with the same id.
 */
package app.core;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RawResourceLoader extends Lambda implements Function1 {
    /**
     * Captured at construction and passed unchanged to both Resources.
     */
    public final int id;

    public final InputStream openRawResource(Resources it) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{it}, this, changeQuickRedirect, false, 872, new Class[]{Resources.class}, InputStream.class);
        // When PatchProxy supports the call, its result replaces the stream.
        if (proxy.isSupported) {
            return (InputStream) proxy.result;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        // The stream is not closed here; the caller owns it.
        return it.openRawResource(id);
    }

    public RawResourceLoader(int i) {
        super(1);
        this.id = i;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{p1}, this, changeQuickRedirect, false, 873, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Casting p1 fails with ClassCastException if it is not a Resources.
        return openRawResource((Resources) p1);
    }
}
