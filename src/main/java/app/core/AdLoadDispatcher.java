/*
 * Collects ad callbacks with their activities and releases them when a load result arrives as an
 * AdSlotLoadListener event. addCallback only enqueues a pair. The next onSuccess or onError clears
 * the load mark for that event and delivers the same outcome to every callback queued so far,
 * emptying the queue. The single shared instance comes from getInstance.
 */
package app.core;

import android.app.Activity;
import android.util.Pair;

import com.ad.LoadAd;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Single-instance dispatcher for ad loading callbacks.
 */
public class AdLoadDispatcher implements AdSlotLoadListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static AdLoadDispatcher instance;
    public static final String logTag = StringDecoder.decode("", "").equals(StringDecoder.decode("", "")) ? StringDecoder.decode("", "") : AdLoadDispatcher.class.getSimpleName();
    public List<Pair<AdCallbackBase, Activity>> pendingPairs = new CopyOnWriteArrayList<>();

    /**
     * Creates the instance on first use. When the ChangeQuickRedirect hook reports isSupported,
     * the hook's result is returned instead.
     */
    public static synchronized AdLoadDispatcher getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21, new Class[0], AdLoadDispatcher.class);
        if (result.isSupported) {
            return (AdLoadDispatcher) result.result;
        }
        if (instance == null) {
            synchronized (AdLoadDispatcher.class) {
                if (instance == null) {
                    instance = new AdLoadDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void onSuccess(String event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LoadAd.unmarkLoading(event);
        // The copy-on-write list iterates over a snapshot, so removing each pair inside the loop
        // neither throws nor skips entries. Callbacks added during dispatch wait for the next
        // event.
        for (Pair<AdCallbackBase, Activity> pair : this.pendingPairs) {
            this.pendingPairs.remove(pair);
            AdCallbackBase first = pair.first;
            if (first != null) {
                // Success is flagged before onLoaded, so the callback already counts as successful
                // while it handles the event.
                first.setSuccess(true);
                first.onLoaded(event);
            }
        }
    }

    @Override
    public void onError(String event, int code, String message) {
        if (PatchProxy.proxy(new Object[]{event, new Integer(code), message}, this, changeQuickRedirect, false, 23, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        LoadAd.unmarkLoading(event);
        for (Pair<AdCallbackBase, Activity> pair : this.pendingPairs) {
            this.pendingPairs.remove(pair);
            AdCallbackBase first = pair.first;
            if (first != null) {
                // Only the event is wrapped; code and message are not passed on to the callback.
                first.onError(new AdError(event));
            }
        }
    }

    public void addCallback(AdCallbackBase callback, Activity sourceActivity) {
        if (PatchProxy.proxy(new Object[]{callback, sourceActivity}, this, changeQuickRedirect, false, 24, new Class[]{AdCallbackBase.class, Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        Pair<AdCallbackBase, Activity> pair = new Pair<>(callback, sourceActivity);
        this.pendingPairs.add(pair);
    }
}
