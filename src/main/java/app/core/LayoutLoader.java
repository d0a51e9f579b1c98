/*
 * Binds a layout id into a function of one Resources. FallbackResources.getLayout runs it on the
 * host and, after NotFoundException, on the plugin with the same id.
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

public final class LayoutLoader extends Lambda implements Function1 {
    /**
     * Captured at construction and never translated between host and plugin ids.
     */
    public final int id;

    public final XmlResourceParser loadLayout(Resources resources) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{resources}, this, changeQuickRedirect, false, 844, new Class[]{Resources.class}, XmlResourceParser.class);
        if (patchProxyResult.isSupported) {
            return (XmlResourceParser) patchProxyResult.result;
        }
        // The null check reports the parameter under the name "it".
        Intrinsics.checkNotNullParameter(resources, "it");
        // Throws NotFoundException when this Resources lacks the id; tryHostThenPlugin uses that
        // to move on to the plugin.
        XmlResourceParser layout = resources.getLayout(this.id);
        return layout;
    }

    public LayoutLoader(int i) {
        super(1);
        this.id = i;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1}, this, changeQuickRedirect, false, 845, new Class[]{Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // Casting p1 fails with ClassCastException if it is not a Resources.
        return loadLayout((Resources) p1);
    }
}
