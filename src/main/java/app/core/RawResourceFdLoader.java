/*
 * Opens a raw resource as an AssetFileDescriptor, as a function of one Resources.
 * FallbackResources.openRawResourceFd tries it on the host and then, after NotFoundException, on
 * the plugin with the same id.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RawResourceFdLoader extends Lambda implements Function1 {
    /**
     * The id is used unchanged on both host and plugin.
     */
    public final int id;

    public final AssetFileDescriptor openRawResourceFd(Resources it) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{it}, this, changeQuickRedirect, false, 876, new Class[]{Resources.class}, AssetFileDescriptor.class);
        // A supported PatchProxy result stands in for opening the descriptor.
        if (proxy.isSupported) {
            return (AssetFileDescriptor) proxy.result;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        // Works only for resources stored uncompressed in the package; the returned descriptor
        // must be closed by whoever receives it.
        AssetFileDescriptor openRawResourceFd = it.openRawResourceFd(id);
        return openRawResourceFd;
    }

    public RawResourceFdLoader(int i) {
        super(1);
        this.id = i;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{p1}, this, changeQuickRedirect, false, 877, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Casting p1 fails with ClassCastException if it is not a Resources.
        return openRawResourceFd((Resources) p1);
    }
}
