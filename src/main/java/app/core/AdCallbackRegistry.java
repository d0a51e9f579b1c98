/*
 * Holds the callbacks waiting on the next load. When a result arrives for any slot, it clears that
 * slot's loading mark and gives the result once to each waiting callback, removing it from the
 * list.
 */
package app.core;

import android.app.Activity;
import android.util.Pair;

import com.ad.LoadAd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The load listener of full-screen ad loads (LoadAd.loadFullScreen), as AdLoadDispatcher is for full-screen video: the
 * callbacks added wait for the next load result, which ends the slot's loading mark.
 */
public class AdCallbackRegistry implements AdSlotLoadListener {
    private static final AdCallbackRegistry INSTANCE = new AdCallbackRegistry();
    /**
     * The list is copy-on-write, so the loops below iterate a snapshot and can remove entries as
     * they go; a callback added during delivery waits for the next result.
     */
    public final List<Pair<AdCallbackBase, Activity>> listeners = new CopyOnWriteArrayList<>();

    public static AdCallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void addListener(AdCallbackBase listener, Activity activity) {
        listeners.add(new Pair<>(listener, activity));
    }

    @Override
    public void onSuccess(String slotId) {
        LoadAd.unmarkLoading(slotId);
        for (Pair<AdCallbackBase, Activity> pair : listeners) {
            listeners.remove(pair);
            if (pair.first != null) {
                // success is set before onLoaded runs, so the callback can already read it inside
                // onLoaded.
                pair.first.setSuccess(true);
                pair.first.onLoaded(slotId);
            }
        }
    }

    @Override
    public void onError(String slotId, int code, String message) {
        LoadAd.unmarkLoading(slotId);
        for (Pair<AdCallbackBase, Activity> pair : listeners) {
            listeners.remove(pair);
            if (pair.first != null) {
                pair.first.onError(new AdError(code, message));
            }
        }
    }
}
