/*
 * Ties the app-wide lifecycle to ad loading, retention reporting, widget refresh and relaunching a
 * target screen. On start it reports retention when the settings store is enabled and then calls
 * startNextScreen. On resume it waits 200 ms and loads ads into whichever activity IdiomApp
 * records as resumed. On stop it sends a refresh to the home-screen widget if one is placed, and
 * onStateChanged logs every event. The shared state is IdiomApp's resumedActivity and
 * targetActivity references plus the counter kept by AppSettings, and each method first asks
 * PatchProxy whether a replacement body handles the call.
 */
package com.jaldeto.rewardmore.app;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.AdLoader;
import app.core.AppConfig;
import app.core.AppLifecycleOwner;
import app.core.AppSettings;
import app.core.Analytics;
import app.core.LoggerHolder;
import app.core.MainActivity;
import app.core.PinWidgetHelper;
import app.core.AppContextHolder;
import app.core.RewardActivity;
import app.core.RewardAds;
import app.core.SettingsStore;
import app.core.SkipActivity;
import app.core.StringDecoder;
import app.core.WidgetProvider;

public class AppLifecycleManager implements DefaultLifecycleObserver, LifecycleEventObserver {
    /**
     * PatchProxy consults this at the top of each method here; when its result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used both as the intent extra key when a target screen is relaunched and as the analytics
     * event key for that relaunch.
     */
    public static final String extraKey = StringDecoder.decode("", "");
    /**
     * Eagerly created single instance returned by getInstance.
     */
    public static final AppLifecycleManager instance = new AppLifecycleManager();

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 963,
                new Class[]{LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        DefaultLifecycleObserver.super.onResume(owner);
        // The activity is read inside the runnable, so ads go to whichever activity is resumed 200
        // ms after the event. Nothing loads if none is resumed then, or if the settings store is
        // disabled by that time.
        IdiomApp.getInstance().getMainHandler().postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 967, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                Activity activity = IdiomApp.resumedActivity.get();
                if (activity != null && SettingsStore.getInstance().isEnabled()) {
                    String adScene = StringDecoder.decode("", "");
                    AdLoader.INSTANCE.loadAds(activity, adScene);
                }
            }
        }, 200L);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 961,
                new Class[]{LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        DefaultLifecycleObserver.super.onStart(owner);
        // Retention is reported only when enabled, and a NullPointerException from it is swallowed
        // so that startNextScreen still runs on every start.
        if (SettingsStore.getInstance().isEnabled()) {
            try {
                AppContextHolder.getInstance().reportRetention();
            } catch (NullPointerException e) {
            }
        }
        startNextScreen();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (PatchProxy.proxy(new Object[]{source, event}, this, changeQuickRedirect, false, 965,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class}, void.class).isSupported) {
            return;
        }
        String tag = StringDecoder.decode("", "");
        String prefix = StringDecoder.decode("", "");
        // The log text is a decoded prefix followed by the event's enum name, for example ON_START
        // or ON_STOP.
        String str = prefix + event.name();
        LoggerHolder.getInstance().onResult(tag, str);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 964,
                new Class[]{LifecycleOwner.class}, void.class).isSupported) {
            return;
        }
        DefaultLifecycleObserver.super.onStop(owner);
        sendPackageBroadcast();
    }

    public final void sendPackageBroadcast() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 966, new Class[0],
                void.class).isSupported) {
            return;
        }
        // The broadcast goes out only when at least one WidgetProvider widget is placed; setClass
        // makes it explicit, so only that receiver gets the refresh action.
        if (PinWidgetHelper.INSTANCE.hasWidgets(IdiomApp.getInstance(), WidgetProvider.class)) {
            String action = WidgetProvider.ACTION_REFRESH;
            Intent intent = new Intent(action);
            intent.setClass(IdiomApp.getInstance(), WidgetProvider.class);
            IdiomApp.getInstance().sendBroadcast(intent);
        }
    }

    // Reopens the pending target screen from the current activity while the counter is below the configured limit.
    public void startNextScreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 962, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Nothing happens in basic mode, when there is no resumed-activity reference, or when the
        // resumed activity is a SkipActivity.
        if (IdiomApp.isBasicMode() || IdiomApp.resumedActivity == null) {
            return;
        }
        Activity activity = IdiomApp.resumedActivity.get();
        if (activity == null || activity instanceof SkipActivity) {
            return;
        }
        // Though read through getRetryDelay, this value works as a launch counter: each relaunch
        // below adds one to it. With maxRetry 3, relaunches happen at counts 0, 1 and 2, and the
        // count then stays at 3, so later starts return here.
        int retryCount = AppSettings.getRetryDelay();
        int maxRetry = AppConfig.getInstance().getMaxRetry();
        if (retryCount >= maxRetry || IdiomApp.targetActivity == null) {
            return;
        }
        Object target = IdiomApp.targetActivity.get();
        // Only MainActivity and RewardActivity targets are relaunched; any other target, or a
        // cleared reference, leaves the counter unchanged.
        if (target instanceof MainActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            String enterKey = extraKey;
            String extraValue = StringDecoder.decode("", "");
            intent.putExtra(enterKey, extraValue);
            int delay = AppSettings.getRetryDelay();
            // The reward-playing flag is cleared and the counter is bumped before startActivity,
            // so the count advances even if the launch itself throws.
            RewardAds.setRewardPlaying(false);
            AppSettings.setRetryDelay(delay + 1);
            String eventValue = StringDecoder.decode("", "");
            Analytics.reportStringEvent(enterKey, eventValue);
            activity.startActivity(intent);
        } else if (IdiomApp.targetActivity.get() instanceof RewardActivity) {
            Intent intent2 = new Intent(activity, RewardActivity.class);
            String enterKey2 = extraKey;
            String extraValue2 = StringDecoder.decode("", "");
            intent2.putExtra(enterKey2, extraValue2);
            RewardAds.setRewardPlaying(false);
            int delay = AppSettings.getRetryDelay();
            AppSettings.setRetryDelay(delay + 1);
            String eventValue2 = StringDecoder.decode("", "");
            Analytics.reportStringEvent(enterKey2, eventValue2);
            activity.startActivity(intent2);
        }
    }

    /**
     * True while the lifecycle from AppLifecycleOwner is STARTED or RESUMED; the answer reflects
     * that owner's current state at the time of the call.
     */
    public boolean isStarted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 959, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return AppLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Stricter than isStarted: true only when the current state is RESUMED.
     */
    public boolean isResumed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 960, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return AppLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public static AppLifecycleManager getInstance() {
        return instance;
    }
}
