/*
 * Calls finishAffinity, which finishes the given activity and every activity below it in the task
 * with the same affinity.
 */
package app.core;

import android.app.Activity;

/** Exit from the settings dialog: closes the activity's whole task. */
public final class ExitHelper {
    public static final ExitHelper INSTANCE = new ExitHelper();

    private ExitHelper() {
    }

    public final void exit(Activity activity) {
        activity.finishAffinity();
    }
}
