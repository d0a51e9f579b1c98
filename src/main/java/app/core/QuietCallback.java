/*
 * No-op GuideOverlayListener: onStart and onEnd ignore their event and do nothing unless a Robust
 * patch replaces them.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class QuietCallback implements GuideOverlayListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onStart(Event unused) {
        if (PatchProxy.proxy(new Object[]{unused}, this, changeQuickRedirect, false, 3418, new Class[]{Event.class},
                void.class).isSupported) {
            return;
        }
    }

    @Override
    public void onEnd(Event unused) {
        if (PatchProxy.proxy(new Object[]{unused}, this, changeQuickRedirect, false, 3419, new Class[]{Event.class},
                void.class).isSupported) {
            return;
        }
    }
}
