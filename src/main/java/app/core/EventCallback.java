/*
 * Receives start and end callbacks for an event and does nothing with them beyond requiring a
 * non-null event. Each method returns early instead when PatchProxy reports the call as supported.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;

public final class EventCallback implements GuideOverlayListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onEnd(Event event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 3602, new Class[]{Event.class}, Void.TYPE).isSupported) {
            return;
        }
        // Throws if event is null; otherwise the callback has no effect.
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode("", ""));
    }

    @Override
    public void onStart(Event event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 3603, new Class[]{Event.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode("", ""));
    }
}
