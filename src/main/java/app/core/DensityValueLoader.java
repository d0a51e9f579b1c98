/*
 * Fills a caller's TypedValue with a density-specific value, as a function of one Resources.
 * FallbackResources.getValueForDensity runs it on the host first. It runs again on the plugin only
 * if the host throws NotFoundException, and the id is the same both times.
 */
package app.core;

import android.content.res.Resources;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DensityValueLoader extends Lambda implements Function1 {
    public final int id;
    public final int density;
    /**
     * Output object owned by the caller; the lookup writes into it instead of returning anything.
     */
    public final TypedValue value;
    /**
     * When true, references are followed to the final value; when false, a reference may be left
     * in value as is.
     */
    public final boolean resolveRefs;

    public final void applyValueForDensity(Resources it) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{it}, this, changeQuickRedirect, false, 868, new Class[]{Resources.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws NotFoundException for an unknown id, which is what makes tryHostThenPlugin retry
        // on the plugin.
        it.getValueForDensity(id, density, value, resolveRefs);
    }

    public DensityValueLoader(int i, int i2, TypedValue typedValue, boolean z) {
        super(1);
        this.id = i;
        this.density = i2;
        this.value = typedValue;
        this.resolveRefs = z;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{p1}, this, changeQuickRedirect, false, 869, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        applyValueForDensity((Resources) p1);
        // Function1 needs a return value, so the void lookup reports Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
