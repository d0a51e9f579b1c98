/*
 * Runnable that opens the guide popup on its RewardActivity by calling showGuidePopup, unless a
 * Robust patch takes over run.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ReloadTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardActivity taskPage;

    public ReloadTask(RewardActivity taskPage) {
        super();
        this.taskPage=taskPage;
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3431, new Class[0], void.class).isSupported) {
            return;
        }
        taskPage.showGuidePopup();
    }
}
