/*
 * Completes a failed slot load on the executor chosen by SlotLoadCallback. It does nothing if the
 * timeout or a success already claimed the load through the shared finished flag.
 */
package app.core;

import android.os.Handler;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ErrorTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SlotLoadCallback callback;
    public final String codeId;
    public final int errorCode;
    public final String errorMsg;

    public ErrorTask(SlotLoadCallback callback, String codeId, int code, String message) {
        this.callback = callback;
        this.codeId = codeId;
        this.errorCode = code;
        this.errorMsg = message;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20, new Class[0], Void.TYPE).isSupported || callback.finished.getAndSet(true)) {
            return;
        }
        Handler handler = IdiomApp.getInstance().getMainHandler();
        if (handler != null) {
            // Cancels the pending 20-second timeout so it cannot report this load a second time.
            handler.removeCallbacks(callback.timeoutTask);
        }
        AdPreloadManager.reportLoadTimeFor(callback.manager, callback.startTime, codeId, callback.placement);
        callback.delegate.onError(codeId, errorCode, errorMsg);
        // Finishing last means the in-flight slot is freed, and the next pending load may start,
        // only after the delegate has been told of the failure.
        AdPreloadManager.onLoadFinishedFor(callback.manager, callback.activity, codeId, false);
    }
}
