/*
 * Looks up a full resource name for a fixed id, as a function of one Resources.
 * FallbackResources.getResourceName tries it on the host and, after NotFoundException, on the
 * plugin.
 */
package app.core;

import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceNameLoader extends Lambda implements Function1 {
    /**
     * The id is not mapped between host and plugin.
     */
    public final int id;

    public final String loadResourceName(Resources it) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 852, new Class[]{Resources.class}, String.class);
        // When PatchProxy supports the call, its result is returned.
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        // The name has the form package:type/entry, for example com.example:string/title.
        String resourceName = it.getResourceName(this.id);
        return resourceName;
    }

    public ResourceNameLoader(int i) {
        super(1);
        this.id = i;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1}, this, changeQuickRedirect, false, 853, new Class[]{Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // Casting p1 fails with ClassCastException if it is not a Resources.
        return loadResourceName((Resources) p1);
    }
}
