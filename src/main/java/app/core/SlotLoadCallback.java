/*
 * Receives the slot load result for one load started by AdPreloadManager.loadAd. It hands the
 * result off as a SuccessTask or ErrorTask on the executor from ExecutorHolder.getMainExecutor. It
 * carries the state those tasks need, including the finished flag and timeout runnable shared with
 * the timeout, so whichever runs first completes the load.
 */
package app.core;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callback for ad slot loading in AdPreloadManager.
 */
public class SlotLoadCallback implements AdSlotLoadListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdPreloadManager manager;
    /**
     * The same AtomicBoolean instance the timeout checks; setting it claims the load.
     */
    public final AtomicBoolean finished;
    public final Runnable timeoutTask;
    public final Long startTime;
    public final String placement;
    public final AdSlotLoadListener delegate;
    public final Activity activity;

    public SlotLoadCallback(AdPreloadManager manager, AtomicBoolean finished, Runnable timeoutTask, Long startTime, String placement, AdSlotLoadListener delegate, Activity activity) {
        this.manager = manager;
        this.finished = finished;
        this.timeoutTask = timeoutTask;
        this.startTime = startTime;
        this.placement = placement;
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String codeId) {
        if (PatchProxy.proxy(new Object[]{codeId}, this, changeQuickRedirect, false, 17, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is finished here; completion and its ordering live in the task.
        ExecutorHolder.getMainExecutor().execute(new SuccessTask(this, codeId));
    }

    @Override
    public void onError(String codeId, int code, String message) {
        if (PatchProxy.proxy(new Object[]{codeId, new Integer(code), message}, this, changeQuickRedirect, false, 18, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ExecutorHolder.getMainExecutor().execute(new ErrorTask(this, codeId, code, message));
    }
}
