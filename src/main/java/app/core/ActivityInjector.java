/*
 * Adds one tagged, headless framework fragment to each activity and passes its lifecycle callbacks
 * on to the registered listeners. getInjector returns non-null only after inject has run for that
 * activity. Listeners added later hear only the callbacks that come after they were added.
 */
package app.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Below API 29 AppLifecycleOwner learns of an activity's start and resume through this headless
 * fragment, added to each activity (the role of androidx.lifecycle.ReportFragment, whose hooks
 * are not public): it tells its listeners when the activity is created, started and resumed.
 */
@SuppressWarnings("deprecation")
public class ActivityInjector extends android.app.Fragment {
    public interface Listener {
        void onCreate();

        void onStart();

        void onResume();
    }

    private static final String TAG = "app.core.ActivityInjector";

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Calling this twice is harmless: the tag lookup stops a second fragment from being added to
     * the same activity.
     */
    public static void inject(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(TAG) == null) {
            manager.beginTransaction().add(new ActivityInjector(), TAG).commit();
            // Runs the pending add now rather than on a later pass of the main loop, so
            // getInjector finds the fragment as soon as inject returns.
            manager.executePendingTransactions();
        }
    }

    /**
     * Returns null when inject was never called for this activity.
     */
    public static ActivityInjector getInjector(Activity activity) {
        return (ActivityInjector) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loops over a copy, so a listener may add listeners during the callback without a
        // ConcurrentModificationException; any added then are not called in this round.
        for (Listener listener : new ArrayList<>(listeners)) listener.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        for (Listener listener : new ArrayList<>(listeners)) listener.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Listener listener : new ArrayList<>(listeners)) listener.onResume();
    }
}
