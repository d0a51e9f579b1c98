/*
 * Writes debug messages to Logcat under the tag AppLog; a null message is printed as the text
 * "null".
 */
package app.core;

import android.util.Log;

/** Debug log of the app (ForwardingFragment). */
public final class AppLog {
    public static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void debug(String msg) {
        Log.d(TAG, msg == null ? "null" : msg);
    }
}
