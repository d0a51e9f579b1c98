/*
 * Builds ad requests for one slot and scene and drives loading and showing them. AdBuilder
 * collects the slot id, scene, sizes and count, and build() turns them into a LoadAd whose AdSlot
 * carries those values. The load methods pass that AdSlot to AdPreloadManager, together with a
 * receiver for the outcome: a registry, a dispatcher or a TimedLoadCallback. A static set of code
 * ids, guarded by a read-write lock, marks loads in flight, so most load paths skip an id that is
 * already marked. The show paths ask AdSlotManager whether an id is ready and pass a LogSink that
 * relays show, close, skip and failure events to the caller's AdCallbackBase. That callback sits
 * in a MutableHolder, which a lifecycle observer empties when a LifecycleOwner context is
 * destroyed.
 */
package com.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.core.AdCallbackBase;
import app.core.AdCallbackManager;
import app.core.AdCallbackRegistry;
import app.core.AdConfig;
import app.core.AdError;
import app.core.AdEventTracker;
import app.core.AdFullScreenRegistry;
import app.core.AdIds;
import app.core.AdLoadDispatcher;
import app.core.AdSlotLoadListener;
import app.core.AdSlotManager;
import app.core.AdPreloadManager;
import app.core.AdRequestHandle;
import app.core.AdShowInfo;
import app.core.EventLogger;
import app.core.ExecutorHolder;
import app.core.MutableHolder;
import app.core.LifecycleMarker;
import app.core.LogSink;
import app.core.ScreenUtils2;
import app.core.SoundPlayer;
import app.core.CachedScreenUtils;
import app.core.StringDecoder;
import app.core.Triple;

public final class LoadAd {
    /**
     * Each method first offers its arguments and a fixed index to PatchProxy with this field. When
     * the result reports isSupported, the patched result is returned and the body below is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String emptyText = StringDecoder.decode("", "");
    /**
     * Event name that each marking load path, and preloadAd, logs through EventLogger before it
     * starts a preload.
     */
    public static final String loadEvent = StringDecoder.decode("", "");
    public static final String reportEvent = StringDecoder.decode("", "");

    public static final String fetchEvent = StringDecoder.decode("", "");

    public static final String adPlacementKey = StringDecoder.decode("", "");

    public static final String logTag = LoadAd.class.getSimpleName();
    /**
     * Guards loadingSlots. markLoading, unmarkLoading and isLoading all take the write lock, so
     * every read and change of the set is exclusive.
     */
    public static final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Code ids with a load in flight. Because it is a HashSet, marking the same id twice leaves
     * one entry, and a single unmark clears it.
     */
    public static Set<String> loadingSlots = new HashSet<>();
    public final String slotId;
    public final String scene;
    public final String adSource;
    /**
     * Stays 1 for built instances unless the builder was given a count above 0. AdBuilder.adCount
     * defaults to 0, so build() leaves this value alone.
     */
    public int adCount = 1;
    /**
     * Starts at -1, but build() copies any builder size that is zero or more. Builder fields
     * default to 0, so a built LoadAd only keeps -1 if the builder held a negative value.
     */
    public int imageHeight = -1;
    public int imageWidth = -1;
    /**
     * May be an Activity or the application context, depending on how createAd resolved it. The
     * lifecycle observer is registered only when it is a LifecycleOwner.
     */
    public Context context;
    /**
     * Null until buildAdSlot runs. Every load method reads adSlot.getCodeId(), so an instance made
     * with the constructor alone must call buildAdSlot first.
     */
    public AdSlot adSlot;
    /**
     * Shared by reference with TimedLoadCallback and GroupAdCallback, which read the current value
     * when an event arrives. The listeners from createListener copy the value once, when they are
     * created.
     */
    public MutableHolder<AdCallbackBase> callbackHolder = new MutableHolder<>(null);

    /**
     * Removes the id under the write lock. Removing an id that was never marked leaves the set
     * unchanged.
     */
    public static void unmarkLoading(String slotId) {
        if (PatchProxy.proxy(new Object[]{slotId}, null, changeQuickRedirect, true, 56, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        cacheLock.writeLock().lock();
        try {
            loadingSlots.remove(slotId);
        } finally {
            cacheLock.writeLock().unlock();
        }

    }

    /**
     * Adds the id under the write lock, after which isLoading reports it until unmarkLoading runs
     * for the same id.
     */
    public static void markLoading(String slotId) {
        if (PatchProxy.proxy(new Object[]{slotId}, null, changeQuickRedirect, true, 55, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        cacheLock.writeLock().lock();
        try {
            loadingSlots.add(slotId);
        } finally {
            cacheLock.writeLock().unlock();
        }

    }

    /**
     * Resolves a usable context, sizes the ad from the screen of that context through the
     * builder's dp conversion, and builds a LoadAd with the slot and scene. The returned instance
     * already has its AdSlot.
     */
    public static LoadAd createAd(Context context, String scene, String slotId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, scene, slotId}, null, changeQuickRedirect, true, 62, new Class[]{Context.class, String.class, String.class}, LoadAd.class);
        if (proxy.isSupported) {
            return (LoadAd) proxy.result;
        }
        Context createContent = context;
        // With no context given, it prefers the activity held by IdiomApp.resumedActivity. If that
        // reference is absent, or its activity has been collected, it falls back to the
        // application instance.
        if (context == null) {
            Reference<?> reference = IdiomApp.resumedActivity;
            if (reference != null) {
                createContent = (Context) reference.get();
                if (createContent == null) {
                    createContent = IdiomApp.getInstance();
                }
            } else {
                createContent = IdiomApp.getInstance();
            }
        }
        // build() calls requireNonNull on slotId and scene, so a null slot id or scene throws
        // NullPointerException here.
        return new AdBuilder(createContent).setHeightDp(ScreenUtils2.getScreenWidth(createContent)).setWidthDp(ScreenUtils2.getScreenHeight(createContent)).setSlotId(slotId).setScene(scene).build();
    }

    /**
     * The constructor does not build the AdSlot; AdBuilder.build does that after copying sizes and
     * count. It registers the lifecycle observer immediately, so a LifecycleOwner context clears
     * the callback on ON_DESTROY.
     */
    public LoadAd(Context context2, String slotId2, String scene2, String adSource2) {
        this.context = context2;
        this.slotId = slotId2;
        this.scene = scene2;
        this.adSource = adSource2;
        registerLifecycleObserver();
    }

    /**
     * Target of the Runnable that tryShowCached posts to the group. It runs on a later pass of the
     * view's message queue and then shows the banner exactly as showInGroup does.
     */
    private void showWhenLaidOut(Activity activity, ViewGroup group) {
        if (PatchProxy.proxy(new Object[]{activity, group}, this, changeQuickRedirect, false, 70, new Class[]{Activity.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        showInGroup(activity, group);
    }

    /**
     * Uses the interaction slot. If an ad is already ready, it builds a LoadAd, attaches the
     * callback and shows. Otherwise it reports an error to the callback straight away, then starts
     * an express load or waits on the one already running. Results of those loads go to internal
     * callbacks, not to the caller.
     */
    public static void requestAd(final Activity activity, final String scene, AdCallbackBase callback) {
        if (PatchProxy.proxy(new Object[]{activity, scene, callback}, null, changeQuickRedirect, true, 66, new Class[]{Activity.class, String.class, AdCallbackBase.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AdSlotManager.getInstance().isReady(AdIds.getInteractionId())) {
            LoadAd createAd = createAd(activity, scene, AdIds.getInteractionId());
            if (callback != null) {
                createAd.setCallback(callback);
            }
            createAd.showAd(activity);
            return;
        }
        if (callback != null) {
            callback.onError(new AdError(StringDecoder.decode("", "")));
        }
        // While a load for the interaction id is in flight, loadExpress would return early on
        // isLoading. So a listener is registered on AdCallbackManager instead, and it starts a new
        // express load with no listener once a code error arrives.
        if (isLoading(AdIds.getInteractionId())) {
            AdCallbackManager.getInstance().addListener(new AdCallbackBase() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // app.core.AdCallbackBase
                public void onClosed(String placementId) {
                    if (!PatchProxy.proxy(new Object[]{placementId}, this, changeQuickRedirect, false, 86, new Class[]{String.class}, Void.TYPE).isSupported) {
                        super.onClosed(placementId);
                    }
                }

                @Override // app.core.AdCallbackBase
                public void onCodeError(String placementId, int slotId, String msg) {
                    if (!PatchProxy.proxy(new Object[]{placementId, new Integer(slotId), msg}, this, changeQuickRedirect, false, 87, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        super.onCodeError(placementId, slotId, msg);
                        LoadAd.createAd(activity, scene, AdIds.getInteractionId()).loadExpress(activity, null);
                    }
                }
            }, activity);
        } else {
            // No load is running, so one starts now. Its callback only defers to the
            // AdCallbackBase defaults for result and error.
            createAd(activity, scene, AdIds.getInteractionId()).loadExpress(activity, new AdCallbackBase() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // app.core.AdCallbackBase
                public void onResult(boolean forRecord) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(forRecord ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 88, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                        super.onResult(forRecord);
                    }
                }

                @Override // app.core.AdCallbackBase
                public void onError(AdError event) {
                    if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 89, new Class[]{AdError.class}, Void.TYPE).isSupported) {
                        super.onError(event);
                    }
                }
            });
        }
    }

    /**
     * Reports whether markLoading has recorded the id and unmarkLoading has not yet removed it. A
     * null id is looked up like any other key.
     */
    public static boolean isLoading(String slotId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{slotId}, null, changeQuickRedirect, true, 54, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        cacheLock.writeLock().lock();
        try {
            return loadingSlots.contains(slotId);
        } finally {
            cacheLock.writeLock().unlock();
        }

    }

    /**
     * Skips entirely when this code id is already loading. Otherwise it logs, marks the id, adds
     * the listener to AdCallbackRegistry keyed by the activity, and hands the registry itself to
     * the preload as the receiver of the outcome.
     */
    public void loadFullScreen(Activity activity2, AdCallbackBase listener) {
        if (PatchProxy.proxy(new Object[]{activity2, listener}, this, changeQuickRedirect, false, 52, new Class[]{Activity.class, AdCallbackBase.class}, Void.TYPE).isSupported || isLoading(this.adSlot.getCodeId())) {
            return;
        }
        EventLogger.logEventSimple(this.slotId, this.scene, loadEvent, false, 0);
        markLoading(this.adSlot.getCodeId());
        if (listener != null) {
            AdCallbackRegistry.getInstance().addListener(listener, activity2);
        }
        AdPreloadManager.getInstance().preload(activity2, new Triple<>(this.scene, this.adSlot, AdCallbackRegistry.getInstance()));
    }

    /**
     * Empties the shared holder. Receivers that read it later, such as TimedLoadCallback and
     * GroupAdCallback, then skip the caller's callback.
     */
    public final void clearCallback() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59, new Class[0], Void.TYPE).isSupported) {
            this.callbackHolder.setValue(null);
        }
    }

    /**
     * Receives the preload outcome for one request. It logs elapsed time, clears the loading mark
     * and forwards the outcome to whatever callback the holder contains at that moment. For
     * example, a start time of 1000 ms and a success at 1750 ms logs 750.
     */
    public static class TimedLoadCallback implements AdSlotLoadListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public MutableHolder<AdCallbackBase> callbackHolder;
        public String scene;
        public long startTime;

        public TimedLoadCallback(MutableHolder<AdCallbackBase> holder, String str, long l) {
            this.callbackHolder = holder;
            this.scene = str;
            this.startTime = l;
        }

        @Override // app.core.AdSlotLoadListener
        public void onSuccess(String slotId) {
            if (!PatchProxy.proxy(new Object[]{slotId}, this, changeQuickRedirect, false, 113, new Class[]{String.class}, Void.TYPE).isSupported) {
                EventLogger.logEventWithTimes(slotId, this.scene, StringDecoder.decode("", ""), false, false, 0, System.currentTimeMillis() - this.startTime);
                AdCallbackBase listener = (AdCallbackBase) this.callbackHolder.getValue();
                if (listener != null) {
                    listener.onResult(false);
                }
                LoadAd.unmarkLoading(slotId);
            }
        }

        @Override // app.core.AdSlotLoadListener
        public void onError(String slotId, int errorCode, String msg) {
            if (!PatchProxy.proxy(new Object[]{slotId, new Integer(errorCode), msg}, this, changeQuickRedirect, false, 114, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                LoadAd.unmarkLoading(slotId);
                EventLogger.logEventFull(slotId, StringDecoder.decode("", ""), this.scene, StringDecoder.decode("", ""), false, 0);
                AdCallbackBase listener = (AdCallbackBase) this.callbackHolder.getValue();
                if (listener != null) {
                    listener.onError(new AdError(slotId));
                }
            }
        }
    }

    /**
     * Same dedupe and mark as the other load paths. The outcome goes to a TimedLoadCallback bound
     * to this instance's holder and start time, so later setCallback calls still receive it.
     */
    public void loadWithTimeout(Activity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 48, new Class[]{Activity.class}, Void.TYPE).isSupported && !isLoading(this.adSlot.getCodeId())) {
            long startTime = System.currentTimeMillis();
            EventLogger.logEventSimple(this.slotId, this.scene, loadEvent, false, 0);
            markLoading(this.adSlot.getCodeId());
            String str = this.scene;
            AdPreloadManager.getInstance().preload(activity, new Triple<>(str, this.adSlot, new TimedLoadCallback(this.callbackHolder, str, startTime)));
        }
    }

    /**
     * Always shows the banner id into the group, whatever this instance's slot id is. Events
     * arrive through the LogSink chosen by createListener for this instance.
     */
    public final void showInGroup(Activity activity, ViewGroup group) {
        if (!PatchProxy.proxy(new Object[]{activity, group}, this, changeQuickRedirect, false, 45, new Class[]{Activity.class, ViewGroup.class}, Void.TYPE).isSupported) {
            AdEventTracker.getInstance().reportPage(this.slotId, this.scene);
            AdConfig config = new AdConfig();
            config.setPlacementId(AdIds.getBannerId());
            config.setAdUnitId(StringDecoder.decode("", ""));
            AdSlotManager.getInstance().showAd(AdIds.getBannerId(), activity, group, createListener(activity));
        }
    }

    /**
     * Same pattern as loadFullScreen, with AdCallbackManager as both the listener registry and the
     * preload receiver.
     */
    public void loadExpress(Activity activity, AdCallbackBase listener) {
        if (PatchProxy.proxy(new Object[]{activity, listener}, this, changeQuickRedirect, false, 51, new Class[]{Activity.class, AdCallbackBase.class}, Void.TYPE).isSupported || isLoading(this.adSlot.getCodeId())) {
            return;
        }
        EventLogger.logEventSimple(this.slotId, this.scene, loadEvent, false, 0);
        markLoading(this.adSlot.getCodeId());
        if (listener != null) {
            AdCallbackManager.getInstance().addListener(listener, activity);
        }
        AdPreloadManager.getInstance().preload(activity, new Triple<>(this.scene, this.adSlot, AdCallbackManager.getInstance()));
    }

    /**
     * The video slot gets a TimeoutAdListener, which also starts a new video load after a show.
     * Every other slot gets an ActivityAdListener. Both capture the holder's value now, so a later
     * setCallback does not reach a listener that was already created.
     */
    public final LogSink createListener(Activity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 61, new Class[]{Activity.class}, LogSink.class);
        return proxy.isSupported ? (LogSink) proxy.result : TextUtils.equals(getSlotId(), AdIds.getVideoId()) ? new TimeoutAdListener(activity, this, this.callbackHolder.getValue(), this.scene) : new ActivityAdListener(activity, this, this.callbackHolder.getValue(), this.scene);
    }

    /**
     * LogSink that maps ad show events onto an AdCallbackBase. Most events are logged and
     * reported, then passed on through the main executor, so the callback runs on that executor
     * rather than on the thread that raised the event.
     */
    public static class ActivityAdListener extends LogSink {
        public static ChangeQuickRedirect changeQuickRedirect;
        public WeakReference<Activity> activityRef;
        public int imageWidth;
        public int imageHeight;
        public final AdCallbackBase listener;
        public String scene;
        public String slotId;

        public ActivityAdListener(Activity activity, LoadAd ad, AdCallbackBase listener2, String scene2) {
            this.activityRef = new WeakReference<>(activity);
            this.imageWidth = LoadAd.getImageWidthOf(ad);
            this.imageHeight = LoadAd.getImageHeightOf(ad);
            this.scene = ad.getScene();
            this.listener = listener2;
            this.slotId = scene2;
        }

        @Override // app.core.LogSink
        public void setTagEnabled(String str, boolean z) {
            if (!PatchProxy.proxy(new Object[]{str, new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 103, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported && this.listener != null) {
                this.listener.onSuccess();
            }
        }

        @Override // app.core.LogSink
        public void logMetric(final String tagId, AdShowInfo info, String filePath, String relativePath) {
            if (!PatchProxy.proxy(new Object[]{tagId, info, filePath, relativePath}, this, changeQuickRedirect, false, 102, new Class[]{String.class, AdShowInfo.class, String.class, String.class}, Void.TYPE).isSupported) {
                ExecutorHolder.getMainExecutor().execute(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // java.lang.Runnable
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 108, new Class[0], Void.TYPE).isSupported) {
                            EventLogger.logEventShort(tagId, ActivityAdListener.this.slotId, StringDecoder.decode("", ""), false, 0);
                            AdEventTracker.getInstance().reportEcpmSimple(tagId, ActivityAdListener.this.slotId);
                            if (ActivityAdListener.this.listener != null) {
                                ActivityAdListener.this.listener.onClose();
                            }
                        }
                    }
                });
            }
        }

        @Override // app.core.LogSink
        public void clearTag(final String tagId) {
            if (!PatchProxy.proxy(new Object[]{tagId}, this, changeQuickRedirect, false, 105, new Class[]{String.class}, Void.TYPE).isSupported) {
                ExecutorHolder.getMainExecutor().execute(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // java.lang.Runnable
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110, new Class[0], Void.TYPE).isSupported) {
                            AdEventTracker.getInstance().reportDismiss(tagId, ActivityAdListener.this.slotId);
                            if (ActivityAdListener.this.listener != null) {
                                ActivityAdListener.this.listener.onSkip();
                            }
                        }
                    }
                });
            }
        }

        /**
         * Ignores record errors, so no failure reaches the callback through this event.
         */
        @Override // app.core.LogSink
        public void logRecord(AdError err) {
        }

        @Override // app.core.LogSink
        public void logCode(String tagId, final int width, final String height) {
            if (!PatchProxy.proxy(new Object[]{tagId, new Integer(width), height}, this, changeQuickRedirect, false, 101, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                ExecutorHolder.getMainExecutor().execute(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // java.lang.Runnable
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 107, new Class[0], Void.TYPE).isSupported) {
                            EventLogger.logEventWithTag(tagId, StringDecoder.decode("", ""), ActivityAdListener.this.slotId, StringDecoder.decode("", ""), false, 0);
                            AdEventTracker.getInstance().reportIntValue(tagId, width, ActivityAdListener.this.slotId);
                            if (ActivityAdListener.this.listener != null) {
                                ActivityAdListener.this.listener.onLoadFail(new AdError(tagId));
                            }
                        }
                    }
                });
            }
        }

        @Override // app.core.LogSink
        public void logEvent(final String tagId, AdShowInfo info, String filePath, String relativePath) {
            if (!PatchProxy.proxy(new Object[]{tagId, info, filePath, relativePath}, this, changeQuickRedirect, false, 104, new Class[]{String.class, AdShowInfo.class, String.class, String.class}, Void.TYPE).isSupported) {
                ExecutorHolder.getMainExecutor().execute(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // java.lang.Runnable
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109, new Class[0], Void.TYPE).isSupported) {
                            AdEventTracker.getInstance().reportExtraInfo(tagId, ActivityAdListener.this.slotId, null);
                            if (ActivityAdListener.this.listener != null) {
                                ActivityAdListener.this.listener.onShown();
                            }
                        }
                    }
                });
            }
        }

        /**
         * Static accessor used to read the final listener field from outside the instance.
         */
        public static AdCallbackBase getListenerOf(ActivityAdListener listener) {
            return listener.listener;
        }

        public static String getSlotIdOf(ActivityAdListener listener) {
            return listener.slotId;
        }
    }

    /**
     * Returns true when the slot is ready, even if the show is deferred. It returns false after
     * reporting when the slot is not ready. The group is only touched in the ready branch, so the
     * false path never reads it.
     */
    public boolean tryShowCached(Activity activity, ViewGroup group) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity, group}, this, changeQuickRedirect, false, 44, new Class[]{Activity.class, ViewGroup.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (AdSlotManager.getInstance().isReady(getSlotId())) {
            // 0 is View.VISIBLE. All three checks must pass, for the view, its ancestors and its
            // window, before the banner is shown at once. Otherwise showing is posted to the
            // group's queue.
            if (group.getVisibility() == 0 && group.isShown() && group.getWindowVisibility() == 0) {
                showInGroup(activity, group);
            } else {
                group.post(() -> showWhenLaidOut(activity, group));
            }
            return true;
        }
        AdEventTracker.getInstance().reportEcpmEvent(this.slotId, this.scene, StringDecoder.decode("", "") + this.slotId);
        return false;
    }

    /**
     * Only a LifecycleOwner context gets the observer, so an instance built on the application
     * context never has its callback cleared automatically.
     */
    public final void registerLifecycleObserver() {
        Context context2;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39, new Class[0], Void.TYPE).isSupported && (context2 = this.context) != null && (context2 instanceof LifecycleOwner)) {
            ((LifecycleOwner) context2).getLifecycle().addObserver(new AdLifecycleObserver(null));
        }
    }

    /**
     * Collects request parameters. Setters ending in Dp pass their value through
     * CachedScreenUtils.pxToDp, while the Px setters store it as given. Every setter returns the
     * builder for chaining.
     */
    public static class AdBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public int adCount;
        public String adSource;
        public Context context;
        public int imageHeight;
        public int imageWidth;
        public String scene;
        public String slotId;

        public AdBuilder(Context context2) {
            this.context = context2;
        }

        public AdBuilder setHeightDp(int present) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(present)}, this, changeQuickRedirect, false, 98, new Class[]{Integer.TYPE}, AdBuilder.class);
            if (proxy.isSupported) {
                return (AdBuilder) proxy.result;
            }
            this.imageHeight = CachedScreenUtils.pxToDp(this.context, present);
            return this;
        }

        public LoadAd build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99, new Class[0], LoadAd.class);
            if (proxy.isSupported) {
                return (LoadAd) proxy.result;
            }
            // Both ids are required. Missing either throws NullPointerException before any LoadAd
            // is constructed.
            Objects.requireNonNull(this.slotId, StringDecoder.decode("", ""));
            Objects.requireNonNull(this.scene, StringDecoder.decode("", ""));
            LoadAd ad = new LoadAd(this.context, this.slotId, this.scene, this.adSource);
            // Sizes are copied when zero or more, and the count only when above 0. For example,
            // setAdCount(3) yields 3, while an unset or zero count leaves the LoadAd default of 1.
            int i = this.imageWidth;
            if (i >= 0) {
                LoadAd.setImageHeightOf(ad, i);
            }
            int i2 = this.imageHeight;
            if (i2 >= 0) {
                LoadAd.setImageWidthOf(ad, i2);
            }
            int i3 = this.adCount;
            if (i3 > 0) {
                LoadAd.setAdCountOf(ad, i3);
            }
            // Must run after the copies above, because the AdSlot takes the code id, accepted size
            // and count from the fields at this moment.
            ad.buildAdSlot();
            return ad;
        }

        public AdBuilder setWidthDp(int count) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 97, new Class[]{Integer.TYPE}, AdBuilder.class);
            if (proxy.isSupported) {
                return (AdBuilder) proxy.result;
            }
            this.imageWidth = CachedScreenUtils.pxToDp(this.context, count);
            return this;
        }

        public AdBuilder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public AdBuilder setSlotId(String slotId2) {
            this.slotId = slotId2;
            return this;
        }

        public AdBuilder setHeightPx(int count) {
            this.imageHeight = count;
            return this;
        }

        public AdBuilder setScene(String scene2) {
            this.scene = scene2;
            return this;
        }

        public AdBuilder setWidthPx(int count) {
            this.imageWidth = count;
            return this;
        }
    }

    /**
     * Inner, non-static class, so it can reach the LoadAd that created it. The single-argument
     * constructor ignores its marker and only delegates.
     */
    public class AdLifecycleObserver implements LifecycleObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        public AdLifecycleObserver() {
        }

        public AdLifecycleObserver(LifecycleMarker marker) {
            this();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94, new Class[0], Void.TYPE).isSupported) {
                LoadAd.clearCallbackOf(LoadAd.this);
            }
        }
    }

    /**
     * Shows the fallback id into the group. The inline LogSink calls the callback directly on the
     * event's thread, with no hop to the main executor, and ignores setTagEnabled.
     */
    public final void loadIntoGroup(Activity activity, ViewGroup group, AdCallbackBase callback) {
        if (!PatchProxy.proxy(new Object[]{activity, group, callback}, this, changeQuickRedirect, false, 58, new Class[]{Activity.class, ViewGroup.class, AdCallbackBase.class}, Void.TYPE).isSupported) {
            AdSlotManager.getInstance().showAd(AdIds.getFallbackId(), activity, group, new LogSink() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // app.core.LogSink
                public void logEvent(String placementId, AdShowInfo showInfo, String slotId, String msg) {
                    if (!PatchProxy.proxy(new Object[]{placementId, showInfo, slotId, msg}, this, changeQuickRedirect, false, 80, new Class[]{String.class, AdShowInfo.class, String.class, String.class}, Void.TYPE).isSupported && callback != null) {
                        callback.onShown();
                    }
                }

                @Override // app.core.LogSink
                public void setTagEnabled(String placementId, boolean isEnabled) {
                }

                @Override // app.core.LogSink
                public void logMetric(String placementId, AdShowInfo showInfo, String slotId, String msg) {
                    if (!PatchProxy.proxy(new Object[]{placementId, showInfo, slotId, msg}, this, changeQuickRedirect, false, 79, new Class[]{String.class, AdShowInfo.class, String.class, String.class}, Void.TYPE).isSupported) {
                        // When the fallback ad is no longer ready, this instance's own slot is
                        // reloaded through loadWithTimeout on the resumed activity, which the
                        // isLoading check skips if already in flight. The callback is told onClose
                        // either way.
                        if (!AdSlotManager.getInstance().isReady(AdIds.getFallbackId())) {
                            Activity activity = IdiomApp.resumedActivity.get();
                            if (activity != null) {
                                LoadAd.this.loadWithTimeout(activity);
                            }
                        }
                        AdCallbackBase adCallbackBase = callback;
                        if (adCallbackBase != null) {
                            adCallbackBase.onClose();
                        }
                    }
                }

                @Override // app.core.LogSink
                public void clearTag(String placementId) {
                    if (!PatchProxy.proxy(new Object[]{placementId}, this, changeQuickRedirect, false, 81, new Class[]{String.class}, Void.TYPE).isSupported && callback != null) {
                        callback.onSkip();
                    }
                }

                @Override // app.core.LogSink
                public void logRecord(AdError event) {
                    if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 77, new Class[]{AdError.class}, Void.TYPE).isSupported && callback != null) {
                        callback.onLoadFail(event);
                    }
                }

                @Override // app.core.LogSink
                public void logCode(String placementId, int slotId, String msg) {
                    if (!PatchProxy.proxy(new Object[]{placementId, new Integer(slotId), msg}, this, changeQuickRedirect, false, 76, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported && callback != null) {
                        callback.onCodeError(placementId, slotId, msg);
                    }
                }

                @Override // app.core.LogSink
                public void flush() {
                    // Handles flush the same way as logMetric: a conditional reload of this slot,
                    // then onClose.
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78, new Class[0], Void.TYPE).isSupported) {
                        if (!AdSlotManager.getInstance().isReady(AdIds.getFallbackId())) {
                            Activity activity = IdiomApp.resumedActivity.get();
                            if (activity != null) {
                                LoadAd.this.loadWithTimeout(activity);
                            }
                        }
                        AdCallbackBase adCallbackBase = callback;
                        if (adCallbackBase != null) {
                            adCallbackBase.onClose();
                        }
                    }
                }
            });
        }
    }

    /**
     * Preload receiver used by preloadAd when the ad should be shown on arrival. It holds the
     * activity weakly and the target group strongly, and it forwards the outcome to the LoadAd's
     * own callback holder.
     */
    public class GroupAdCallback extends AdCallbackBase {
        public static ChangeQuickRedirect changeQuickRedirect;
        public AdRequestHandle pendingLoader;
        public WeakReference<Activity> activityRef;
        public ViewGroup group;

        public GroupAdCallback(Activity activity, ViewGroup viewGroup) {
            this.activityRef = new WeakReference<>(activity);
            this.group = viewGroup;
        }

        @Override // app.core.AdCallbackBase
        public void onResult(boolean isFullScreen) {
            // The caller hears onResult(true) before the show is attempted. If the activity has
            // been collected, is finishing or is destroyed, the event is logged and the caller
            // gets onLoadFail instead of a show.
            if (!PatchProxy.proxy(new Object[]{new Byte(isFullScreen ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 95, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                AdCallbackBase listener = (AdCallbackBase) LoadAd.this.callbackHolder.getValue();
                if (listener != null) {
                    listener.onResult(true);
                }
                Activity targetActivity = this.activityRef.get();
                if (targetActivity == null || targetActivity.isFinishing() || targetActivity.isDestroyed()) {
                    EventLogger.logEventWithTag(LoadAd.getSlotIdOf(LoadAd.this), StringDecoder.decode("", ""), LoadAd.getSceneOf(LoadAd.this), StringDecoder.decode("", ""), false, 0);
                    if (listener != null) {
                        listener.onLoadFail(new AdError(StringDecoder.decode("", "")));
                        return;
                    }
                    return;
                }
                AdEventTracker.getInstance().reportPage(LoadAd.getSlotIdOf(LoadAd.this), LoadAd.getSceneOf(LoadAd.this));
                // With a pendingLoader present, the fallback ad goes into the group through
                // loadIntoGroup. Otherwise this slot id is shown through dispatchShow.
                if (this.pendingLoader != null) {
                    LoadAd.loadIntoGroupFor(LoadAd.this, targetActivity, this.group, listener);
                } else {
                    LoadAd.showFor(LoadAd.this, targetActivity, this.group, LoadAd.getSlotIdOf(LoadAd.this));
                }
            }
        }

        @Override // app.core.AdCallbackBase
        public void onError(AdError event) {
            if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 96, new Class[]{AdError.class}, Void.TYPE).isSupported) {
                AdCallbackBase listener = (AdCallbackBase) LoadAd.this.callbackHolder.getValue();
                if (listener != null) {
                    listener.onError(event);
                }
            }
        }
    }

    /**
     * Picks a target activity, shows the ad for scene2 if AdSlotManager reports it ready, and
     * otherwise does nothing and sends no callback. Without a patch, every path returns false.
     */
    public final boolean showOrFallback(Activity activity, ViewGroup group, String scene2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity, group, scene2}, this, changeQuickRedirect, false, 64, new Class[]{Activity.class, ViewGroup.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Activity target = activity;
        // A resumed activity that is still alive wins over the one passed in. For example, if the
        // passed activity A is finishing and the resumed activity B is alive, B is used.
        if (IdiomApp.resumedActivity != null && IdiomApp.resumedActivity.get() != null) {
            Activity resumedActivity = IdiomApp.resumedActivity.get();
            if (resumedActivity != null && !resumedActivity.isFinishing() && !resumedActivity.isDestroyed()) {
                target = resumedActivity;
            }
        }
        // Neither candidate is usable, so the caller gets onLoadFail and nothing is shown.
        if (target == null || target.isFinishing() || target.isDestroyed()) {
            AdCallbackBase listener = this.callbackHolder.getValue();
            if (listener != null) {
                listener.onLoadFail(new AdError(StringDecoder.decode("", "")));
            }
            return false;
        }
        if (AdSlotManager.getInstance().isReady(scene2)) {
            AdEventTracker.getInstance().reportPage(scene2, this.scene);
            AdSlotManager.getInstance().showAd(scene2, target, group, createListener(target));
        }
        return false;
    }

    public String getScene() {
        return this.scene;
    }

    public String getSlotId() {
        return this.slotId;
    }

    /**
     * Turns the current slot id, sizes and count into the AdSlot that every load and show path
     * reads its code id from. For a builder with no count set, setAdCount receives 1.
     */
    public void buildAdSlot() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40, new Class[0], Void.TYPE).isSupported) {
            AdSlot.Builder builder = new AdSlot.Builder();
            builder.setCodeId(this.slotId);
            builder.setImageAcceptedSize(this.imageWidth, this.imageHeight);
            builder.setAdCount(this.adCount);
            this.adSlot = builder.build();
        }
    }

    /**
     * Replaces the holder's value in place. Receivers that already share the holder see the new
     * callback, but listeners created by createListener keep the one they captured.
     */
    public void setCallback(AdCallbackBase callback) {
        if (!PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 60, new Class[]{AdCallbackBase.class}, Void.TYPE).isSupported) {
            this.callbackHolder.setValue(callback);
        }
    }

    /**
     * Same pattern as loadFullScreen, with AdFullScreenRegistry as the registry and the preload
     * receiver.
     */
    public void loadInteraction(Activity activity2, AdCallbackBase listener) {
        if (PatchProxy.proxy(new Object[]{activity2, listener}, this, changeQuickRedirect, false, 53, new Class[]{Activity.class, AdCallbackBase.class}, Void.TYPE).isSupported || isLoading(this.adSlot.getCodeId())) {
            return;
        }
        EventLogger.logEventSimple(this.slotId, this.scene, loadEvent, false, 0);
        markLoading(this.adSlot.getCodeId());
        if (listener != null) {
            AdFullScreenRegistry.getInstance().addListener(listener, activity2);
        }
        AdPreloadManager.getInstance().preload(activity2, new Triple<>(this.scene, this.adSlot, AdFullScreenRegistry.getInstance()));
    }

    /**
     * Shows with no group, using this slot's code id as the id to check and show.
     */
    public void showAd(Activity activity2) {
        if (!PatchProxy.proxy(new Object[]{activity2}, this, changeQuickRedirect, false, 47, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            dispatchShow(activity2, null, this.adSlot.getCodeId());
        }
    }

    /**
     * Unlike the other load paths, this one neither checks nor sets the loading mark, so repeated
     * calls each start a preload. TimedLoadCallback still unmarks on completion, which does
     * nothing if the id was never marked.
     */
    public void preloadAd(Activity activity, ViewGroup group, boolean showWhenLoaded) {
        if (PatchProxy.proxy(new Object[]{activity, group, new Byte(showWhenLoaded ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 43, new Class[]{Activity.class, ViewGroup.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        long startTime = System.currentTimeMillis();
        EventLogger.logEventSimple(this.slotId, this.scene, loadEvent, false, 0);
        if (showWhenLoaded) {
            // A null or empty code id is reported to the held callback as error -111. The preload
            // call below follows in either case.
            if (TextUtils.isEmpty(this.adSlot.getCodeId())) {
                MutableHolder<AdCallbackBase> holder = this.callbackHolder;
                if (holder != null && holder.getValue() != null) {
                    this.callbackHolder.getValue().onError(new AdError(-111, StringDecoder.decode("", "")));
                }
            }
            // the loaded ad is shown into the group as soon as it arrives
            AdPreloadManager.getInstance().preload(activity, new Triple<>(this.scene, this.adSlot, new TimedLoadCallback(new MutableHolder<>(new GroupAdCallback(activity, group)), this.scene, startTime)));
        } else {
            // Without showWhenLoaded, the outcome goes to this instance's own holder, so the
            // caller sees onResult(false) or onError, and nothing is shown.
            if (TextUtils.isEmpty(this.adSlot.getCodeId())) {
                MutableHolder<AdCallbackBase> holder = this.callbackHolder;
                if (holder != null && holder.getValue() != null) {
                    this.callbackHolder.getValue().onError(new AdError(-111, StringDecoder.decode("", "")));
                }
            }
            String str = this.scene;
            AdPreloadManager.getInstance().preload(activity, new Triple<>(str, this.adSlot, new TimedLoadCallback(this.callbackHolder, str, startTime)));
        }
    }

    /**
     * Every branch passes an id equal to adId to showOrFallback, so the result is the same as
     * calling it with adId. A null adId fails both equals checks and reaches the last line.
     */
    public final boolean dispatchShow(Activity activity, ViewGroup group, String adId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity, group, adId}, this, changeQuickRedirect, false, 63, new Class[]{Activity.class, ViewGroup.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (AdIds.getVideoId().equals(adId)) {
            return showOrFallback(activity, group, AdIds.getVideoId());
        }
        if (AdIds.getExpressId().equals(adId)) {
            return showOrFallback(activity, group, AdIds.getExpressId());
        }
        return showOrFallback(activity, group, adId);
    }

    /**
     * Same pattern as the other load paths, with AdLoadDispatcher taking the listener and
     * receiving the preload outcome.
     */
    public void loadFullScreenVideo(Activity activity2, AdCallbackBase listener) {
        if (!PatchProxy.proxy(new Object[]{activity2, listener}, this, changeQuickRedirect, false, 50, new Class[]{Activity.class, AdCallbackBase.class}, Void.TYPE).isSupported && !isLoading(this.adSlot.getCodeId())) {
            System.currentTimeMillis();
            EventLogger.logEventSimple(this.slotId, this.scene, loadEvent, false, 0);
            markLoading(this.adSlot.getCodeId());
            if (listener != null) {
                AdLoadDispatcher.getInstance().addCallback(listener, activity2);
            }
            AdPreloadManager.getInstance().preload(activity2, new Triple<>(this.scene, this.adSlot, AdLoadDispatcher.getInstance()));
        }
    }

    /**
     * LogSink for the video slot. Like ActivityAdListener it relays events on the main executor,
     * but after a show it stops its SoundPlayer, sets finished and starts another video load
     * through loadFallback.
     */
    public static class TimeoutAdListener extends LogSink {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final WeakReference<Activity> activityRef;
        public boolean finished;
        public int imageWidth;
        public int imageHeight;
        public final AdCallbackBase listener;
        public String scene;
        public String slotId;
        public SoundPlayer timer;

        public TimeoutAdListener(Activity activity, LoadAd ad, AdCallbackBase listener2, String scene2) {
            this.activityRef = new WeakReference<>(activity);
            this.imageWidth = LoadAd.getImageWidthOf(ad);
            this.imageHeight = LoadAd.getImageHeightOf(ad);
            this.scene = ad.getScene();
            this.listener = listener2;
            this.slotId = scene2;
        }

        /**
         * Builds a new LoadAd on the application context with raw pixel sizes. It requests three
         * ads when the slot is the fallback id and one otherwise. The video id goes through
         * loadFullScreenVideo with the callback; any other id goes through loadWithTimeout, which
         * does not use the callback.
         */
        public final void loadFallbackAd(int height, int width, String scene2, String slotId2, AdCallbackBase callback) {
            if (!PatchProxy.proxy(new Object[]{new Integer(height), new Integer(width), scene2, slotId2, callback}, this, changeQuickRedirect, false, 122, new Class[]{Integer.TYPE, Integer.TYPE, String.class, String.class, AdCallbackBase.class}, Void.TYPE).isSupported) {
                IdiomApp app = IdiomApp.getInstance();
                LoadAd loadAd = new AdBuilder(app).setHeightPx(height).setWidthPx(width).setSlotId(slotId2).setAdCount(TextUtils.equals(slotId2, AdIds.getFallbackId()) ? 3 : 1).setScene(scene2).build();
                if (AdIds.getVideoId().equals(slotId2)) {
                    loadAd.loadFullScreenVideo(this.activityRef.get(), callback);
                } else {
                    loadAd.loadWithTimeout(this.activityRef.get());
                }
            }
        }

        /**
         * Always passes the video id, so loadFallbackAd takes its loadFullScreenVideo branch. The
         * callback only defers to the AdCallbackBase defaults.
         */
        public final void loadFallback(int height, int width, String scene2) {
            if (!PatchProxy.proxy(new Object[]{new Integer(height), new Integer(width), scene2}, this, changeQuickRedirect, false, 123, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                loadFallbackAd(height, width, scene2, AdIds.getVideoId(), new AdCallbackBase() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // app.core.AdCallbackBase
                    public void onResult(boolean isFullScreen) {
                        if (!PatchProxy.proxy(new Object[]{new Byte(isFullScreen ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 129, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                            super.onResult(isFullScreen);
                        }
                    }

                    @Override // app.core.AdCallbackBase
                    public void onError(AdError event) {
                        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 130, new Class[]{AdError.class}, Void.TYPE).isSupported) {
                            super.onError(event);
                        }
                    }
                });
            }
        }

        /**
         * Stops the SoundPlayer if one is held. With no player it does nothing.
         */
        public final void cancelTimer() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 116, new Class[0], Void.TYPE).isSupported) {
                SoundPlayer player = this.timer;
                if (player != null) {
                    player.stop();
                }
            }
        }

        /**
         * Ignored here, so unlike ActivityAdListener the callback never receives onSuccess from
         * this listener.
         */
        @Override // app.core.LogSink
        public void setTagEnabled(String str, boolean z) {
        }

        @Override // app.core.LogSink
        public void logMetric(final String tagId, AdShowInfo info, String filePath, String relativePath) {
            if (!PatchProxy.proxy(new Object[]{tagId, info, filePath, relativePath}, this, changeQuickRedirect, false, 118, new Class[]{String.class, AdShowInfo.class, String.class, String.class}, Void.TYPE).isSupported) {
                ExecutorHolder.getMainExecutor().execute(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // java.lang.Runnable
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 125, new Class[0], Void.TYPE).isSupported) {
                            EventLogger.logEventShort(tagId, TimeoutAdListener.this.slotId, StringDecoder.decode("", ""), false, 0);
                            AdEventTracker.getInstance().reportEcpmSimple(tagId, TimeoutAdListener.this.slotId);
                            if (TimeoutAdListener.this.listener != null) {
                                TimeoutAdListener.this.listener.onClose();
                            }
                        }
                    }
                });
            }
        }

        @Override // app.core.LogSink
        public void clearTag(final String tagId) {
            if (!PatchProxy.proxy(new Object[]{tagId}, this, changeQuickRedirect, false, 121, new Class[]{String.class}, Void.TYPE).isSupported) {
                ExecutorHolder.getMainExecutor().execute(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // java.lang.Runnable
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128, new Class[0], Void.TYPE).isSupported) {
                            AdEventTracker.getInstance().reportDismiss(tagId, TimeoutAdListener.this.slotId);
                            if (TimeoutAdListener.this.listener != null) {
                                TimeoutAdListener.this.listener.onSkip();
                            }
                        }
                    }
                });
            }
        }

        @Override // app.core.LogSink
        public void logRecord(AdError err) {
        }

        /**
         * Reports the int value and gives the callback onLoadFail. Unlike ActivityAdListener, it
         * logs no event through EventLogger first.
         */
        @Override // app.core.LogSink
        public void logCode(final String tagId, final int detail, final String msg) {
            if (!PatchProxy.proxy(new Object[]{tagId, new Integer(detail), msg}, this, changeQuickRedirect, false, 117, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                ExecutorHolder.getMainExecutor().execute(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // java.lang.Runnable
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 124, new Class[0], Void.TYPE).isSupported) {
                            AdEventTracker.getInstance().reportIntValue(tagId, detail, TimeoutAdListener.this.slotId);
                            if (TimeoutAdListener.this.listener != null) {
                                TimeoutAdListener.this.listener.onLoadFail(new AdError(tagId));
                            }
                        }
                    }
                });
            }
        }

        @Override // app.core.LogSink
        public void logEvent(String placementId, AdShowInfo showInfo, String slotId2, String msg) {
            if (!PatchProxy.proxy(new Object[]{placementId, showInfo, slotId2, msg}, this, changeQuickRedirect, false, 120, new Class[]{String.class, AdShowInfo.class, String.class, String.class}, Void.TYPE).isSupported) {
                final String str = placementId;
                // Stops the player on the calling thread before posting, so it stops even if the
                // posted Runnable runs later.
                cancelTimer();
                ExecutorHolder.getMainExecutor().execute(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // java.lang.Runnable
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 127, new Class[0], Void.TYPE).isSupported) {
                            AdEventTracker.getInstance().reportExtraInfo(str, TimeoutAdListener.this.slotId, null);
                            TimeoutAdListener.this.finished = true;
                            if (TimeoutAdListener.this.listener != null) {
                                TimeoutAdListener.this.listener.onShown();
                            }
                            // Once the shown event has reached the callback, a new video load
                            // starts. If one is already in flight for that code id, isLoading
                            // skips it.
                            TimeoutAdListener.callLoadFallback(TimeoutAdListener.this, TimeoutAdListener.this.imageWidth, TimeoutAdListener.this.imageHeight, TimeoutAdListener.this.scene);
                        }
                    }
                });
            }
        }

        /**
         * Static bridge that the anonymous Runnable uses to start loadFallback on its outer
         * listener.
         */
        public static void callLoadFallback(TimeoutAdListener listener, int width, int height, String scene) {
            listener.loadFallback(width, height, scene);
        }

        public static AdCallbackBase getListenerOf(TimeoutAdListener listener) {
            return listener.listener;
        }

        public static String getSlotIdOf(TimeoutAdListener listener) {
            return listener.slotId;
        }
    }

    /**
     * Static bridges to private-style state: inner classes and the builder use them to read and
     * change a LoadAd's fields and to start its show paths.
     */
    public static void clearCallbackOf(LoadAd ad) {
        ad.clearCallback();
    }

    public static MutableHolder getCallbackHolderOf(LoadAd ad) {
        return ad.callbackHolder;
    }

    public static String getSceneOf(LoadAd ad) {
        return ad.scene;
    }

    /**
     * Used by build() only when the builder count is above 0.
     */
    public static void setAdCountOf(LoadAd ad, int count) {
        ad.adCount = count;
    }

    public static String getSlotIdOf(LoadAd ad) {
        return ad.slotId;
    }

    /**
     * Forwards to dispatchShow. GroupAdCallback passes the slot id here as the id to show.
     */
    public static boolean showFor(LoadAd ad, Activity activity, ViewGroup group, String scene2) {
        return ad.dispatchShow(activity, group, scene2);
    }

    public static void setImageHeightOf(LoadAd ad, int height) {
        ad.imageHeight = height;
    }

    public static int getImageHeightOf(LoadAd ad) {
        return ad.imageHeight;
    }

    /**
     * Forwards to loadIntoGroup. GroupAdCallback uses it when a pendingLoader is present.
     */
    public static void loadIntoGroupFor(LoadAd ad, Activity activity, ViewGroup group, AdCallbackBase callback) {
        ad.loadIntoGroup(activity, group, callback);
    }

    public static void setImageWidthOf(LoadAd ad, int width) {
        ad.imageWidth = width;
    }

    public static int getImageWidthOf(LoadAd ad) {
        return ad.imageWidth;
    }
}
