/*
 * Application subclass that sets up the app's singletons in a fixed order in onCreate and keeps
 * weak references to activities as their lifecycle moves. The rest of start-up is split into two
 * guarded, run-once steps, initMainProcess and initAfterPrivacy. isBasicMode combines two
 * SettingsStore flags and gates device data such as getDeviceIdentifier.
 */
package com.jaldeto.rewardmore.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.core.ActivityTracker;
import app.core.AppContextHolder;
import app.core.AppLifecycleOwner;
import app.core.AppSettings;
import app.core.Bootstrap;
import app.core.NoteNotificationScheduler;
import app.core.ResidentNotificationHelper;
import app.core.RewardApi;
import app.core.RobustPatchLoader;
import app.core.SettingsStore;
import app.core.ShortcutHelper;
import app.core.StringDecoder;
import app.core.TokenProvider;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

/**
 * The app's Application (the manifest names it): sets up the stores, trackers and the API layer
 * its callers expect, keeps the last created / resumed / left activity, and after the privacy
 * choice registers with WeChat.
 */
public class IdiomApp extends Application {
    /**
     * Set at the start of onCreate and null until then, so getInstance must not be used before
     * that.
     */
    public static IdiomApp instance;
    /** The last activity created. */
    public static WeakReference<Activity> createdActivity;
    /** The activity in front. */
    public static WeakReference<Activity> resumedActivity;
    /** The last activity the user left (paused), which AppLifecycleManager reopens. */
    public static WeakReference<Activity> targetActivity;
    /** Set once the splash has routed on to the basic mode. */
    public static boolean isStartupDone;

    public boolean adSdkReady;
    /**
     * Created in onCreate but registered with WeChat only in initAfterPrivacy.
     */
    public IWXAPI wxApi;
    private Handler mainHandler;
    /**
     * Guards initMainProcess, so repeat calls return without setting anything up again.
     */
    private boolean mainProcessReady;
    private boolean privacyInitDone;

    public static IdiomApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that the init calls that follow can already reach the app through
        // getInstance.
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
        SettingsStore.init(this);
        app.core.BusUtils.setAppContext(this);
        AppSettings.INSTANCE.init(this);
        app.core.AppConfig.load(this);
        AppContextHolder.init(this, () -> StringDecoder.decode("", ""));
        AppLifecycleOwner.init(this);
        ActivityTracker.register(this);
        // Registered in Application.onCreate, before any activity exists, so the first activity
        // created is already recorded.
        registerActivityLifecycleCallbacks(new ActivityRefs());
        AppLifecycleOwner.get().getLifecycle().addObserver(AppLifecycleManager.instance);
        // Passed as a lambda, so the token is read each time the lambda is called rather than once
        // here.
        RewardApi.getInstance().init(this, () -> TokenProvider.getToken(this));
        // The third argument turns on the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, StringDecoder.decode("", ""), true);
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /** What the main process needs before the splash goes on: logging and the hot-patch loader. */
    public void initMainProcess() {
        if (mainProcessReady) {
            return;
        }
        mainProcessReady = true;
        Bootstrap.instance.init(this);
        RobustPatchLoader.initialize(this);
    }

    /**
     * What may run only once the privacy choice is made: the WeChat registration and the polls of
     * the reminder notification and of the resident notification.
     */
    public void initAfterPrivacy() {
        // Run-once guard: any later call does nothing.
        if (privacyInitDone) {
            return;
        }
        privacyInitDone = true;
        wxApi.registerApp(StringDecoder.decode("", ""));
        NoteNotificationScheduler.INSTANCE.startPolling(this);
        ResidentNotificationHelper.INSTANCE.startRefreshTimer();
        ShortcutHelper.addDynamicShortcuts();
    }

    /**
     * True while the user has turned the privacy agreement down (AgreementDialogFragment's
     * disagree) and not confirmed it since (HintDialogFragment's confirm): the app then keeps to
     * its basic mode (FallbackActivity, plain widget, no reminders).
     */
    public static boolean isBasicMode() {
        SettingsStore store = SettingsStore.getInstance();
        // For example, disagreed true and enabled false gives basic mode. Once enabled is true,
        // the mode is full even if the disagreement flag stays set.
        return store.isDisagreed() && !store.isEnabled();
    }

    /** The opposite of isBasicMode(): the full mode, in which the SDKs may use device data. */
    public static boolean isFullMode() {
        return !isBasicMode();
    }

    /** The Android id, only in the full mode. */
    public static String getDeviceIdentifier() {
        // Without an instance or in basic mode the id is never read; a null result from
        // Settings.Secure gets the same fallback.
        if (instance == null || !isFullMode()) {
            return "";
        }
        String id = Settings.Secure.getString(instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    static final class ActivityRefs implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Weak references leave destroyed activities free to be collected; callers must check
            // get() for null.
            createdActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Overwritten on every pause, including when one of the app's activities covers
            // another, so it holds the most recently paused activity.
            targetActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
