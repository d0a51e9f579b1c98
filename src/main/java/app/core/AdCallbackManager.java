/*
 * Acts as one shared sink for ad slot load results and passes each outcome to every waiting
 * callback. Callers register an AdCallbackBase with its Activity through addListener. When
 * onSuccess or onError fires, the ad unit is first unmarked as loading in LoadAd, and then every
 * pending pair is removed and notified once. The listener list is the only shared state, so a
 * callback registered after a result arrives waits for the next one.
 */
package app.core;

import android.app.Activity;
import android.util.Pair;

import com.ad.LoadAd;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdCallbackManager implements AdSlotLoadListener {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * CopyOnWriteArrayList lets the result handlers remove pairs while they iterate, because the
   * iterator walks a snapshot. A pair added during a pass is left for the next result.
   */
  public final List<Pair<AdCallbackBase, Activity>> listeners = new CopyOnWriteArrayList<>();

  public static synchronized AdCallbackManager getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public void onSuccess(String adUnitId) {
    if (PatchProxy.proxy(new Object[]{adUnitId}, this, changeQuickRedirect, false, 5, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    LoadAd.unmarkLoading(adUnitId);
    Iterator<Pair<AdCallbackBase, Activity>> iterator = listeners.iterator();
    while (iterator.hasNext()) {
      Pair<AdCallbackBase, Activity> pair = iterator.next();
      // Each pair is removed whatever ad unit it was registered for, so one result empties the
      // list.
      listeners.remove(pair);
      AdCallbackBase listener = pair.first;
      if (listener != null) {
        listener.setClosed(true);
        listener.onAdClosed(adUnitId);
      }
    }
  }

  @Override
  public void onError(String adUnitId, int repeatCount, String message) {
    if (PatchProxy.proxy(new Object[]{adUnitId, new Integer(repeatCount), message}, this, changeQuickRedirect, false, 6, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
      return;
    }
    LoadAd.unmarkLoading(adUnitId);
    Iterator<Pair<AdCallbackBase, Activity>> iterator = listeners.iterator();
    while (iterator.hasNext()) {
      Pair<AdCallbackBase, Activity> pair = iterator.next();
      listeners.remove(pair);
      AdCallbackBase listener = pair.first;
      if (listener != null) {
        listener.onAdError(new AdError(adUnitId));
      }
    }
  }

  public void addListener(AdCallbackBase listener, Activity activity) {
    if (PatchProxy.proxy(new Object[]{listener, activity}, this, changeQuickRedirect, false, 7, new Class[]{AdCallbackBase.class, Activity.class}, Void.TYPE).isSupported) {
      return;
    }
    listeners.add(new Pair<AdCallbackBase, Activity>(listener, activity));
  }

  public static final class SingletonHolder {
    public static final AdCallbackManager INSTANCE = new AdCallbackManager();
  }
}
