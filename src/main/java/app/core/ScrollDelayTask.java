/*
 * Runnable that scrolls the RewardActivity's list to its end through scrollToEndFor.
 * ThrottledSendClick posts it 80 ms after a submission, so the scroll runs on a later message than
 * the submit click.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ScrollDelayTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardActivity taskPage;

    public ScrollDelayTask(RewardActivity taskPage) {
        super();
        this.taskPage = taskPage;
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3411, new Class[0], void.class).isSupported) {
            return;
        }
        RewardActivity.scrollToEndFor(taskPage);
    }
}
