/*
 * Switches the shown layout when run: a mode of 1 selects layout ao, and any other value,
 * including 0 and negatives, selects layout ap.
 */
package app.core;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LayoutRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int mode;

    public LayoutRunnable(int i) {
        this.mode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A supported PatchProxy result replaces the whole layout switch.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3582, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mode == 1) {
            LayoutHelper.switchLayout$default(R.layout.ao, 0, 2, null);
        } else {
            LayoutHelper.switchLayout$default(R.layout.ap, 0, 2, null);
        }
    }
}
