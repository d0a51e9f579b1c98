/*
 * Tracks the app's activities by registering lifecycle callbacks on the Application: their states,
 * the one last started and resumed, and whether any is started. register creates a
 * LifecycleCallbacks object whose hooks write into one static ActivityTracker through the static
 * setters. A count of started activities rises on start and falls on stop. Foreground turns on
 * when the count reaches 1 and off when it returns to 0.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class ActivityTracker {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by all trackers. Each resume appends a new weak reference, so one activity can appear
     * several times, and an entry can hold null once its activity is collected.
     */
    public static final List<WeakReference<Activity>> resumedActivities = new ArrayList();
    public WeakReference<Activity> startedActivity;
    public WeakReference<Activity> currentActivity;
    /**
     * Weak keys let a finished activity be collected, and its entry then leaves the map even if
     * onActivityDestroyed was never called for it.
     */
    public final WeakHashMap<Activity, Lifecycle.State> activityStates = new WeakHashMap<>();
    /**
     * True from the first started activity until the started count falls back to 0.
     */
    public boolean foreground;

    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * One tracker shared by every callbacks instance, so all hooks update the same state.
         */
        public static final ActivityTracker tracker = new ActivityTracker();
        /**
         * Preference key under which the started-activity count is stored.
         */
        public static final String activeCountKey = StringDecoder.decode("", "");
        public final Application application;

        public LifecycleCallbacks(Application application) {
            this.application = application;
            // Only the process whose name equals the package name resets the count, so a value
            // persisted by an earlier run does not carry over. Other processes of the app leave
            // the stored count as it is.
            if (application.getPackageName().equals(ProcessUtil.getProcessName())) {
                setActiveCount(0);
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // When PatchProxy reports the call as supported, the hook returns without recording
            // anything; the same guard opens every hook and accessor below.
            if (PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 949,
                    new Class[]{Activity.class, Bundle.class}, void.class).isSupported) {
                return;
            }
            tracker.activityStates.put(activity, Lifecycle.State.CREATED);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 950,
                    new Class[]{Activity.class}, void.class).isSupported) {
                return;
            }
            ActivityTracker.setStartedActivity(tracker, new WeakReference(activity));
            tracker.activityStates.put(activity, Lifecycle.State.STARTED);
            // The increment comes before the check, so the flag flips only on the step from 0 to
            // 1. Starting A and then B gives counts 1 and 2, and only the first sets foreground.
            setActiveCount(getActiveCount() + 1);
            if (getActiveCount() == 1) {
                ActivityTracker.setForeground(tracker, true);
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 951,
                    new Class[]{Activity.class}, void.class).isSupported) {
                return;
            }
            ActivityTracker.setCurrentActivity(tracker, new WeakReference(activity));
            tracker.activityStates.put(activity, Lifecycle.State.RESUMED);
            ActivityTracker.getResumedActivities().add(new WeakReference(activity));
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 952,
                    new Class[]{Activity.class}, void.class).isSupported) {
                return;
            }
            // Clears the current activity only when it is the one pausing, so a late pause from an
            // older activity does not clear a newer one.
            if (tracker.currentActivity != null && activity == tracker.currentActivity.get()) {
                ActivityTracker.setCurrentActivity(tracker, null);
            }
            tracker.activityStates.put(activity, Lifecycle.State.CREATED);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 953,
                    new Class[]{Activity.class}, void.class).isSupported) {
                return;
            }
            // With A and B started, stopping both gives counts 1 and then 0, and only 0 turns
            // foreground off.
            tracker.activityStates.put(activity, Lifecycle.State.DESTROYED);
            int count = getActiveCount() - 1;
            setActiveCount(count);
            if (count == 0) {
                ActivityTracker.setForeground(tracker, false);
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
            if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 954,
                    new Class[]{Activity.class}, void.class).isSupported) {
                return;
            }
            // Removing the entry, rather than storing a state, drops a destroyed activity from the
            // map.
            tracker.activityStates.remove(activity);
        }

        // The number of started activities is kept in the default shared preferences.
        public int getActiveCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 955,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Returns 0 when the key has never been written.
            return PreferenceManager.getDefaultSharedPreferences(this.application).getInt(activeCountKey, 0);
        }

        public void setActiveCount(int i) {
            if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 956,
                    new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // read right after it in onActivityStarted already sees the new count.
            PreferenceManager.getDefaultSharedPreferences(this.application).edit().putInt(activeCountKey, i).apply();
        }
    }

    public static void register(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 944, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        // Any context of the app works, since its application context is cast to Application. Each
        // call registers a new callbacks object.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(application));
    }

    public static void setCurrentActivity(ActivityTracker activityTracker, WeakReference weakReference) {
        activityTracker.currentActivity = weakReference;
    }

    public static WeakReference getCurrentActivity(ActivityTracker activityTracker) {
        return activityTracker.currentActivity;
    }

    public static List getResumedActivities() {
        return resumedActivities;
    }

    public static WeakHashMap getActivityStates(ActivityTracker activityTracker) {
        return activityTracker.activityStates;
    }

    public static void setForeground(ActivityTracker activityTracker, boolean z) {
        activityTracker.foreground = z;
    }

    public static void setStartedActivity(ActivityTracker activityTracker, WeakReference weakReference) {
        activityTracker.startedActivity = weakReference;
    }
}
