/*
 * Wraps a Context in a tracker object that exposes it as an unchangeable public field.
 */
package app.core;

import android.content.Context;

/** The tracker TrackerHolder creates once, on the application context. */
public class AppTracker {
    public final Context context;

    public AppTracker(Context context) {
        this.context = context;
    }
}
