/*
 * Fills a caller's TypedValue for an id, as a function of one Resources.
 * FallbackResources.getValue runs it on the host first and again on the plugin, with the same id,
 * only if the host throws NotFoundException.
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

public final class ValueLoader extends Lambda implements Function1 {
    public final int id;
    /**
     * Output object owned by the caller; the lookup writes into it.
     */
    public final TypedValue value;
    /**
     * When false, value may be left holding a reference instead of the final value.
     */
    public final boolean resolveRefs;

    public final void applyValue(Resources it) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{it}, this, changeQuickRedirect, false, 866, new Class[]{Resources.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        // An unknown id throws NotFoundException, which triggers the plugin retry.
        it.getValue(id, value, resolveRefs);
    }

    public ValueLoader(int i, TypedValue typedValue, boolean z) {
        super(1);
        this.id = i;
        this.value = typedValue;
        this.resolveRefs = z;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object p1) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{p1}, this, changeQuickRedirect, false, 867, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        applyValue((Resources) p1);
        // Function1 needs a result, so the void lookup returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
