/*
 * Completes a successful slot load. It first updates the price-based scale factor. Then, if no
 * other path claimed the load, it cancels the timeout, reports timing, notifies the delegate and
 * frees the slot.
 */
package app.core;

import android.os.Handler;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Handles a successful slot load reported to SlotLoadCallback.
 */
public class SuccessTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SlotLoadCallback callback;
    public final String codeId;

    public SuccessTask(SlotLoadCallback callback, String codeId) {
        this.callback = callback;
        this.codeId = codeId;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        double price = AdSlotManager.getInstance().getPrice(codeId);
        // This runs before the finished check, so even a success arriving after the timeout can
        // raise the scale factor. A stored 1.5 with price 2.0 becomes 2.0, while a price of 1.0
        // leaves 1.5.
        AppSettings.setScaleFactor(Math.max(AppSettings.getScaleFactor(), price));
        if (callback.finished.getAndSet(true)) {
            return;
        }
        Handler handler = IdiomApp.getInstance().getMainHandler();
        if (handler != null) {
            handler.removeCallbacks(callback.timeoutTask);
        }
        Long elapsedMs = System.currentTimeMillis() - callback.startTime;
        AdEventTracker.getInstance().reportTimed(codeId, callback.placement, elapsedMs);
        callback.delegate.onSuccess(codeId);
        AdPreloadManager.onLoadFinishedFor(callback.manager, callback.activity, codeId, true);
    }
}
