/*
 * Opens a compiled XML resource for a fixed id, as a function of one Resources.
 * FallbackResources.getXml runs it on the host and, after NotFoundException, on the plugin with
 * the same id.
 */
package app.core;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class XmlLoader extends Lambda implements Function1 {
    /**
     * Captured at construction; never mapped between host and plugin ids.
     */
    public final int id;

    public final XmlResourceParser loadXml(Resources it) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{it}, this, changeQuickRedirect, false, 870, new Class[]{Resources.class}, XmlResourceParser.class);
        // A supported PatchProxy result replaces the parser.
        if (proxy.isSupported) {
            return (XmlResourceParser) proxy.result;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        // The caller should close the returned parser when done with it.
        XmlResourceParser xml = it.getXml(id);
        return xml;
    }

    public XmlLoader(int i) {
        super(1);
        this.id = i;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{p1}, this, changeQuickRedirect, false, 871, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Casting p1 fails with ClassCastException if it is not a Resources.
        return loadXml((Resources) p1);
    }
}
