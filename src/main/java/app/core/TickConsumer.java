/*
 * Reacts to each value from a reactive stream by casting it to Long and refreshing the resident
 * notification through ResidentNotificationHelper.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class TickConsumer<T> implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final TickConsumer INSTANCE = new TickConsumer<>();

    @Override
    public void accept(Object o) {
        // When a Robust patch is registered for this method, the patch runs instead and the
        // original body is skipped.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 2642, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        // A non-Long value makes this cast throw ClassCastException.
        onTick((Long) o);
    }

    public final void onTick(Long tick) {
        if (PatchProxy.proxy(new Object[]{tick}, this, changeQuickRedirect, false, 2641, new Class[]{Long.class},
                void.class).isSupported) {
            return;
        }
        ResidentNotificationHelper.runRefresh(ResidentNotificationHelper.INSTANCE);
    }
}
