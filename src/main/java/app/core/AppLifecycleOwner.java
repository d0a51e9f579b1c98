/*
 * Tracks the app's activities with two counters and turns them into one process-wide Lifecycle
 * held in a LifecycleRegistry. init(Context) must run once, on a thread with a Looper: it creates
 * the Handler, moves the registry to CREATED and registers activity callbacks. Starts and resumes
 * reach dispatchStart and dispatchResume, through per-activity post callbacks on API 29 and above
 * or through lifecycleCallback below that. Pauses and stops reach decrementResumed and
 * decrementStarted. Pause and stop events wait for a posted stopRunnable, so a handover from one
 * activity to another that completes before the runnable runs dispatches no events.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AppLifecycleOwner implements LifecycleOwner {

    /**
     * The single shared owner; every registered callback updates this instance, so its counters
     * cover the whole process.
     */
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Counts activities between their start and stop hooks; ON_START is sent only when the count
     * goes from 0 to 1, and ON_STOP only once it is back at 0.
     */
    public int startCount = 0;
    /**
     * Counts activities between their resume and pause hooks; a drop to 0 schedules stopRunnable.
     */
    public int resumeCount = 0;
    /**
     * Both flags start true so that the first start and resume dispatch ON_START and ON_RESUME;
     * they record what the registry was last told, not the counts.
     */
    public boolean paused = true;
    public boolean stopped = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Set only in attach; dispatchResume and decrementResumed dereference it, so no activity event
     * may arrive before init.
     */
    public Handler handler;

    // Posted once the last activity pauses; dispatches pause/stop unless another activity resumes first.
    public Runnable stopRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 976, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Pause must go first: dispatchStop needs paused to be true, and dispatchPause sets it
            // only while resumeCount is still 0.
            dispatchPause();
            dispatchStop();
        }
    };

    public interface Listener { void onCreate(); void onStart(); void onResume(); }
    /**
     * Used only below API 29, from onActivityStarted and onActivityResumed; onCreate stays empty
     * because ON_CREATE is dispatched once in attach.
     */
    public Listener lifecycleCallback = new Listener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCreate() {
        }

        @Override
        public void onStart() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 977, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            AppLifecycleOwner.this.dispatchStart();
        }

        @Override
        public void onResume() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 978, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            AppLifecycleOwner.this.dispatchResume();
        }
    };

    /**
     * Calling this twice would register a second set of callbacks, so each activity event would
     * then be counted twice.
     */
    public static void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 968, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        INSTANCE.attach(context);
    }

    public void dispatchStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        startCount++;
        // The stopped check skips ON_START when no stop was dispatched, for example when a new
        // activity starts while the runnable posted for the previous one is still pending.
        if (startCount == 1 && stopped) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopped = false;
        }
    }

    public void dispatchResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        resumeCount++;
        if (resumeCount == 1) {
            if (paused) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                paused = false;
            } else {
                // paused still false means stopRunnable is pending from the last pause, and
                // cancelling it keeps the handover silent. Example: A pauses (count 0, runnable
                // posted), B resumes (count 1, paused false), the runnable is removed, and no
                // ON_PAUSE and ON_RESUME pair is sent.
                handler.removeCallbacks(stopRunnable);
            }
        }
    }

    public void decrementResumed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        resumeCount--;
        if (resumeCount == 0) {
            // A zero delay still queues the runnable behind messages already waiting on the
            // looper, so a resume handled before it runs can cancel it.
            handler.postDelayed(stopRunnable, 0L);
        }
    }

    public void dispatchPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Another activity may have resumed after the runnable was posted; in that case nothing is
        // dispatched.
        if (resumeCount == 0) {
            paused = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    public void decrementStarted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        startCount--;
        // In most cases nothing happens here, because paused stays false until stopRunnable runs
        // and that runnable then sends ON_STOP. This call sends it only when the pause was already
        // dispatched.
        dispatchStop();
    }

    public void dispatchStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (startCount == 0 && paused) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopped = true;
        }
    }

    public void attach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 975, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so stopRunnable later runs on that
        // thread.
        handler = new Handler();
        // CREATED is reached once, before any activity callback can move the registry further.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onActivityStopped(Activity activity) {
                if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 982, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                    return;
                }
                decrementStarted();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 981, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                    return;
                }
                decrementResumed();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 980, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                // onActivityPreCreated runs only on API 29 and above, so older versions hook each
                // activity's start and resume in onActivityStarted / onActivityResumed below instead.
            }

            @Override
            @RequiresApi(29)
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 979, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Registered in pre-create so the callbacks are in place before this activity's
                // first start; they fire after the activity's own onStart and onResume.
                Api29Helper.registerCallbacks(activity, new Application.ActivityLifecycleCallbacks() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onActivityPostStarted(@NonNull Activity activity) {
                        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 983, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        AppLifecycleOwner.this.dispatchStart();
                    }

                    @Override
                    public void onActivityPostResumed(@NonNull Activity activity) {
                        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 984, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        AppLifecycleOwner.this.dispatchResume();
                    }

                    @Override
                    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                    }

                    @Override
                    public void onActivityStarted(@NonNull Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(@NonNull Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(@NonNull Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(@NonNull Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
                    }

                    @Override
                    public void onActivityDestroyed(@NonNull Activity activity) {
                    }
                });
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // The version is checked on each call because these callbacks also run on API 29
                // and above, where the post callbacks already count the activity.
                if (Build.VERSION.SDK_INT < 29) lifecycleCallback.onStart();
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (Build.VERSION.SDK_INT < 29) lifecycleCallback.onResume();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    @RequiresApi(29)
    public static class Api29Helper {
        public static ChangeQuickRedirect changeQuickRedirect;

        @DoNotInline
        public static void registerCallbacks(@NonNull Activity activity, @NonNull Application.ActivityLifecycleCallbacks callbacks) {
            if (PatchProxy.proxy(new Object[]{activity, callbacks}, null, changeQuickRedirect, true, 985, new Class[]{Activity.class, Application.ActivityLifecycleCallbacks.class}, Void.TYPE).isSupported) {
                return;
            }
            activity.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    /**
     * Returns the shared instance typed as a LifecycleOwner so callers can observe the app-wide
     * lifecycle.
     */
    @NonNull
    public static LifecycleOwner get() {
        return INSTANCE;
    }

    /**
     * Always returns the same registry, which stays INITIALIZED until init has run.
     */
    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return registry;
    }
}
