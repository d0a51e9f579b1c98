/*
 * Holds one process-wide AppTracker, created on first request.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrackerHolder {
    public static TrackerHolder instance = new TrackerHolder();
    @Nullable
    public AppTracker tracker = null;

    @NonNull
    public final synchronized AppTracker lazyTracker(@NonNull Context context) {
        // The method is synchronized, so concurrent first calls build a single tracker. The
        // application context is used when non-null, and later calls return the existing tracker
        // and ignore their context.
        if (tracker == null) {
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            tracker = new AppTracker(context);
        }
        return tracker;
    }

    @NonNull
    public static AppTracker getTracker(@NonNull Context context) {
        return instance.lazyTracker(context);
    }
}
