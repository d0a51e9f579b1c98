/*
 * Queues ad slot preloads and starts them only while fewer than maxLoading code ids are in flight,
 * moving each triple from pendingSlots to loadingSlots when its load starts. Each started load
 * races a 20-second timeout against SlotLoadCallback, whose ErrorTask or SuccessTask completes it.
 * A shared AtomicBoolean lets only the first of these report and finish. onLoadFinished frees the
 * slot and starts the head of the pending queue, so the queue drains one load per completion.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages ad preloading with a cap on how many loads can be in flight at once.
 */
public class AdPreloadManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static AdPreloadManager instance;
    public List<Triple<String, AdSlot, AdSlotLoadListener>> pendingSlots = new CopyOnWriteArrayList<>();
    public List<Triple<String, AdSlot, AdSlotLoadListener>> loadingSlots = new CopyOnWriteArrayList<>();
    public List<String> loadingCodeIds = new CopyOnWriteArrayList<>();
    /**
     * Read once when the singleton is built; loads beyond this count stay in pendingSlots.
     */
    public int maxLoading = AppConfig.getInstance().getMaxLoading();

    /**
     * Static bridges that let the timeout runnable, ErrorTask and SuccessTask reach the instance
     * methods.
     */
    public static void onLoadFinishedFor(AdPreloadManager manager, Activity activity, String codeId, boolean success) {
        manager.onLoadFinished(activity, codeId, success);
    }

    public static void reportLoadTimeFor(AdPreloadManager manager, Long startTime, String codeId, String placementKey) {
        manager.reportLoadTime(startTime, codeId, placementKey);
    }

    public static AdPreloadManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11, new Class[0], AdPreloadManager.class);
        if (result.isSupported) {
            return (AdPreloadManager) result.result;
        }
        if (instance == null) {
            instance = new AdPreloadManager();
        }
        return instance;
    }

    public final void loadAd(final Activity activity, final Triple<String, AdSlot, AdSlotLoadListener> triple) {
        // At the cap the triple is left untouched, so one added by preload stays queued. For
        // example, with maxLoading 2 and two ids loading, a third preload waits until
        // onLoadFinished runs for one of them.
        if (PatchProxy.proxy(new Object[]{activity, triple}, this, changeQuickRedirect, false, 13, new Class[]{Activity.class, Triple.class}, Void.TYPE).isSupported || this.loadingCodeIds.size() >= this.maxLoading) {
            return;
        }
        final String placementKey = triple.getFirst();
        AdSlot slot = triple.getSecond();
        final AdSlotLoadListener listener = triple.getThird();
        final String codeId = slot.getCodeId();
        final Long startTime = System.currentTimeMillis();
        // Bookkeeping happens before any callback can fire, so the timeout and completion paths
        // find the id to remove.
        this.loadingCodeIds.add(codeId);
        this.loadingSlots.add(triple);
        this.pendingSlots.remove(triple);
        AdEventTracker.getInstance().reportStart(codeId, placementKey);
        Activity sourceActivity = activity;
        // A null activity falls back to the one held by IdiomApp.createdActivity, when that
        // reference is set.
        if (sourceActivity == null && IdiomApp.createdActivity != null) {
            sourceActivity = (Activity) IdiomApp.createdActivity.get();
        }
        final Activity sourceActivity2 = sourceActivity;
        final AtomicBoolean finished = new AtomicBoolean(false);
        // Fails the load if no callback has arrived within 20 seconds.
        final Runnable timeoutTask = new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                // getAndSet makes the timeout a no-op when success or error already claimed the
                // load, and claims the load otherwise. The contains check also skips ids already
                // released by onLoadFinished.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16, new Class[0], Void.TYPE).isSupported || finished.getAndSet(true) || !AdPreloadManager.this.loadingCodeIds.contains(codeId)) {
                    return;
                }
                listener.onError(codeId, -1001, StringDecoder.decode("", ""));
                AdPreloadManager.reportLoadTimeFor(AdPreloadManager.this, startTime, codeId, placementKey);
                AdPreloadManager.onLoadFinishedFor(AdPreloadManager.this, sourceActivity2, codeId, false);
            }
        };
        Handler handler = IdiomApp.getInstance().getMainHandler();
        // Without a main handler no timeout is scheduled, and the load finishes only through the
        // slot callback.
        if (handler != null) {
            handler.postDelayed(timeoutTask, 20000L);
        }
        // With no activity at all the load fails at once with code -1002. The timeout posted above
        // then returns early, because onLoadFinished has removed the id.
        if (sourceActivity2 == null) {
            listener.onError(codeId, -1002, StringDecoder.decode("", ""));
            reportLoadTime(startTime, codeId, placementKey);
            onLoadFinished(null, codeId, false);
        } else {
            // The callback shares finished and timeoutTask with this method so it can cancel the
            // timeout and claim completion.
            AdSlotLoadListener slotListener = new SlotLoadCallback(this, finished, timeoutTask, startTime, placementKey, listener, sourceActivity2);
            AdSlotManager.getInstance().loadAd(sourceActivity2, slot.getCodeId(), slotListener);
        }
    }

    public final void reportLoadTime(Long startTime, String codeId, String placementKey) {
        if (PatchProxy.proxy(new Object[]{startTime, codeId, placementKey}, this, changeQuickRedirect, false, 14, new Class[]{Long.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Elapsed time is now minus start; a start of 1000 and a now of 3500 gives 2500 ms.
        Long elapsedMs = System.currentTimeMillis() - startTime.longValue();
        AdEventTracker.getInstance().reportClosed(codeId, placementKey, elapsedMs);
    }

    public final void onLoadFinished(Activity activity, String codeId, boolean success) {
        if (PatchProxy.proxy(new Object[]{activity, codeId, new Byte(success ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 15, new Class[]{Activity.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Removes one occurrence of the id and the first loading triple with that code id. It then
        // starts the pending head with the same activity, which may be null and then falls back in
        // loadAd.
        this.loadingCodeIds.remove(codeId);
        for (Triple<String, AdSlot, AdSlotLoadListener> slot : this.loadingSlots) {
            if (TextUtils.equals(slot.getSecond().getCodeId(), codeId)) {
                this.loadingSlots.remove(slot);
                break;
            }
        }
        if (!this.pendingSlots.isEmpty()) {
            Triple<String, AdSlot, AdSlotLoadListener> next = this.pendingSlots.get(0);
            loadAd(activity, next);
        }
    }

    public void preload(Activity activity, Triple<String, AdSlot, AdSlotLoadListener> params) {
        if (PatchProxy.proxy(new Object[]{activity, params}, this, changeQuickRedirect, false, 12, new Class[]{Activity.class, Triple.class}, Void.TYPE).isSupported) {
            return;
        }
        // The new entry goes to the tail, but the head is what gets started, so earlier waiting
        // slots keep their order.
        this.pendingSlots.add(params);
        Triple<String, AdSlot, AdSlotLoadListener> next = this.pendingSlots.get(0);
        loadAd(activity, next);
    }
}
