/*
 * Writes at debug level under the given tag, turning a null message into the text "null" before it
 * reaches Log.d.
 */
package app.core;

import android.util.Log;

/** Where LoggerHolder's default logger writes: the Android log under the caller's tag. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
