/*
 * A static, log-only reporter: both overloads end in a single Log.i line made of the event name, a
 * space and the parameters as JSON.
 */
package app.core;

import android.util.Log;

import org.json.JSONObject;

/**
 * The event sink Analytics and AppContextHolder send through. The analytics platform it fed is an
 * outside SDK that is not here, so each event (name and parameters) goes to the log under TAG.
 */
public final class PlatformReporter {
    public static final String TAG = "PlatformReporter";

    private PlatformReporter() {
    }

    public static void report(String event) {
        // For example, report("open") logs "open {}".
        report(event, new JSONObject());
    }

    public static void report(String event, JSONObject params) {
        Log.i(TAG, event + " " + (params == null ? "{}" : params.toString()));
    }
}
