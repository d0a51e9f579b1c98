/*
 * Process-wide tracker holding a progress value and a listener list, forwarding progress events to
 * listeners. Callers get the shared instance from getInstance; addListener and removeListener
 * queue their changes on mainHandler, while notifications either post to it (notifyFinished,
 * postUpdate, postDispatch) or run on the caller's thread (notifyProgressListeners, notifyUpdate),
 * always holding the list's monitor while iterating. The static progress is set directly by
 * setProgress or derived from AppSettings.getCacheTtl. accumulateTime sums elapsed time and, past
 * a threshold, rewrites a stored id list.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProgressTracker {
    public static volatile String tag = StringDecoder.decode("", "");
    public static ProgressTracker instance = null;
    public static String lastMessage = "";
    public static String lastTitle = "";
    public static int mode = 1;
    public static String lastType = "";
    /**
     * Static, so every ProgressTracker instance, including any built with the public constructor,
     * reads and writes the same value.
     */
    public static double progress = 0.0d;
    public static String lastLabel = "";
    public static int count = 0;
    /**
     * Zero-length array used only as the monitor for creating the singleton.
     */
    public static final byte[] LOCK = new byte[0];
    /**
     * Created at class load on the main looper, so every runnable posted below runs on the main
     * thread in posting order.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Patch hook checked by PatchProxy.proxy at the start of each method; when a patch reports
     * isSupported, the method returns the patch's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean started = false;

    public boolean paused = false;

    /**
     * Running total fed by accumulateTime and compared against its threshold there;
     * setAccumulatedMillis replaces it outright.
     */
    public long accumulatedMillis;

    public AtomicBoolean loading;

    public boolean shown;

    public String title;

    public String subtitle;

    public int level;
    /**
     * Every read and write in this class synchronizes on this list, because notifications may
     * iterate it off the main thread while additions and removals run on it.
     */
    public final List<ProgressListener> listeners;
    public List<Activity> activities;
    public List<QuestionItem> items;
    public Context context;

    public boolean visible;
    public int selectedIndex;
    public boolean dirty;
    public int retryCount;
    public double lastProgress;
    public String statusText;

    public static ProgressTracker getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2044, new Class[0],
                ProgressTracker.class);
        if (result.isSupported) {
            return (ProgressTracker) result.result;
        }
        // The check outside the lock keeps later calls from contending for LOCK; the check inside
        // keeps two concurrent first calls from building two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ProgressTracker();
                }
            }
        }
        return instance;
    }

    public ProgressTracker() {
        this.loading = new AtomicBoolean(false);
        this.shown = false;
        this.title = "";
        this.subtitle = "";
        this.level = 1;
        this.visible = false;
        this.selectedIndex = -1;
        this.dirty = false;
        this.retryCount = 0;
        this.lastProgress = 0.0d;
        this.statusText = StringDecoder.decode("", "");
        this.listeners = new ArrayList<>();
        this.activities = new ArrayList<>();
        this.items = new ArrayList<>();
        this.context = null;
        this.context = IdiomApp.getInstance();
    }

    public void refreshProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2052, new Class[0], void.class).isSupported) {
            return;
        }
        // Progress is the cached TTL setting divided by 100: a TTL of 250 gives 2.5, of 50 gives
        // 0.5; no listener is notified.
        progress = AppSettings.getCacheTtl() / 100.0d;
    }

    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2053, new Class[0], void.class).isSupported) {
            return;
        }
        // Each registered listener gets onCompleted on the main thread.
        notifyFinished(true);
    }

    public void setProgress(double d2) {
        if (PatchProxy.proxy(new Object[]{new Double(d2)}, this, changeQuickRedirect, false, 2054,
                new Class[]{double.class}, void.class).isSupported) {
            return;
        }
        // Stored before the posted notification runs, so a listener calling getProgress in
        // onCompleted sees it; the value itself is not passed to listeners.
        progress = d2;
        notifyFinished(true);
    }

    public double getProgress() {
        return progress;
    }

    public void setAccumulatedMillis(long j2) {
        this.accumulatedMillis = j2;
    }

    public long getAccumulatedMillis() {
        return this.accumulatedMillis;
    }

    public interface ProgressListener {
        void onCompleted();

        void onUpdate(String value, boolean update);

        void onChange(String value, boolean finished);
    }

    public void addListener(ProgressListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 2045,
                new Class[]{ProgressListener.class}, void.class).isSupported) {
            return;
        }
        // Queued rather than added at once, so a listener registered here misses notifications
        // already queued ahead of it; a null listener is ignored, and the same one can be added
        // twice and is then called twice.
        mainHandler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2069, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                if (listener != null) {
                    synchronized (ProgressTracker.listenersOf(ProgressTracker.this)) {
                        ProgressTracker.listenersOf(ProgressTracker.this).add(listener);
                    }
                }
            }
        });
    }

    public void updateProgress(double value, boolean complete) {
        if (PatchProxy.proxy(new Object[]{new Double(value), new Byte(complete ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 2050, new Class[]{double.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Only forwards to postUpdate; the stored progress is left unchanged.
        postUpdate(value, complete);
    }

    public void applyProgress(double value, boolean complete) {
        if (PatchProxy.proxy(new Object[]{new Double(value), new Byte(complete ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 2051, new Class[]{double.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // The stored progress comes from the TTL setting, not from value; value reaches listeners
        // only, through postDispatch and then onChange on the main thread.
        progress = AppSettings.getCacheTtl() / 100.0d;
        postDispatch(value, complete);
    }

    public void accumulateTime(long millis) {
        if (PatchProxy.proxy(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 2043,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        this.accumulatedMillis += millis;
        // Past the threshold, stamp the first stored entry with the current time and save the list.
        if (this.accumulatedMillis >= 100000) {
            List<Long> idList = AppSettings.getIdList();
            if (idList.get(0).longValue() != 0) {
                idList.set(0, System.currentTimeMillis());
            }
            AppSettings.setIdList(idList);
        }
    }

    public void removeListener(ProgressListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 2046,
                new Class[]{ProgressListener.class}, void.class).isSupported) {
            return;
        }
        // Removal is queued like addListener, so a notification posted earlier still reaches this
        // listener; ArrayList.remove drops only the first matching entry.
        mainHandler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2070, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                if (listener != null) {
                    synchronized (ProgressTracker.listenersOf(ProgressTracker.this)) {
                        ProgressTracker.listenersOf(ProgressTracker.this).remove(listener);
                    }
                }
            }
        });
    }

    public void notifyProgressListeners(double value, boolean complete) {
        if (PatchProxy.proxy(new Object[]{new Double(value), new Byte(complete ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 2058, new Class[]{double.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Runs on the caller's thread; value arrives as its decimal string, so 0.5 becomes "0.5"
        // and 1 becomes "1.0". Since addListener and removeListener only post their changes, a
        // callback calling them does not alter the list during this loop.
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ProgressListener item = (ProgressListener) it.next();
                if (item != null) {
                    item.onChange("" + value, complete);
                }
            }
        }
    }

    public void notifyUpdate(double value, boolean success) {
        if (PatchProxy.proxy(new Object[]{new Double(value), new Byte(success ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 2056, new Class[]{double.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Same loop as notifyProgressListeners but calls onUpdate; postUpdate reaches it on the
        // main thread, direct calls run on the caller's.
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ProgressListener item = (ProgressListener) it.next();
                if (item != null) {
                    item.onUpdate("" + value, success);
                }
            }
        }
    }

    public void notifyFinished(final boolean finished) {
        if (PatchProxy.proxy(new Object[]{new Byte(finished ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                2049, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        mainHandler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2072, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                synchronized (ProgressTracker.listenersOf(ProgressTracker.this)) {
                    Iterator it = ProgressTracker.listenersOf(ProgressTracker.this).iterator();
                    while (it.hasNext()) {
                        ProgressListener item = (ProgressListener) it.next();
                        // With finished false the posted task still runs but calls no listener.
                        if (item != null && finished) {
                            item.onCompleted();
                        }
                    }
                }
            }
        });
    }

    public final void postDispatch(final double value, final boolean success) {
        if (PatchProxy.proxy(new Object[]{new Double(value), new Byte(success ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 2057, new Class[]{double.class, boolean.class}, void.class).isSupported) {
            return;
        }
        Handler handler = mainHandler;
        if (handler != null) {
            // Hands value and success to dispatchProgress on the main thread, which passes them to
            // notifyProgressListeners.
            handler.post(() -> ProgressTracker.this.dispatchProgress(value, success));
        }
    }

    public final void postUpdate(final double value, final boolean success) {
        if (PatchProxy.proxy(new Object[]{new Double(value), new Byte(success ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 2055, new Class[]{double.class, boolean.class}, void.class).isSupported) {
            return;
        }
        Handler handler = mainHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2073, new Class[0],
                            void.class).isSupported) {
                        return;
                    }
                    ProgressTracker.this.notifyUpdate(value, success);
                }
            });
        }
    }

    private void dispatchProgress(double value, boolean success) {
        if (PatchProxy.proxy(new Object[]{new Double(value), new Byte(success ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 2068, new Class[]{double.class, boolean.class}, void.class).isSupported) {
            return;
        }
        notifyProgressListeners(value, success);
    }

    /**
     * Returns the live list that the runnables use both as the collection and as the lock; code
     * changing it directly skips the main-thread queue used by addListener.
     */
    public static List listenersOf(ProgressTracker tracker) {
        return tracker.listeners;
    }

    public List<QuestionItem> getItems() {
        return this.items;
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * getItems.
     */
    public void setItems(List<QuestionItem> list) {
        this.items = list;
    }
}
