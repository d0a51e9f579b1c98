/*
 * Sends one analytics event under a fixed name, with a JSON payload that holds a value and a
 * boolean flag. report builds the JSON and hands it to Analytics.obtain().send. report$default
 * fills in the left-out arguments and then calls report.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports that a reward request came back (RewardAds), with the value given, through Analytics. */
public final class ReportUtils {
    /**
     * Shared instance, so callers need not create one.
     */
    public static final ReportUtils INSTANCE = new ReportUtils();
    /**
     * The event name is computed once, when the class is initialised.
     */
    public static final String rewardEventName = StringDecoder.decode("", "");

    private ReportUtils() {
    }

    /**
     * The value is stored as its String.valueOf text, so 5 becomes "5". A null value becomes
     * JSONObject.NULL, so the key is still present.
     */
    public void report(Object value, boolean now) {
        JSONObject json = new JSONObject();
        try {
            // A JSONException is caught and ignored, so the event is still sent with whatever keys
            // were added.
            json.put("value", value == null ? JSONObject.NULL : String.valueOf(value));
            json.put("now", now);
        } catch (JSONException ignored) {
        }
        // The send happens on every call, including when building the JSON failed part way.
        Analytics.obtain().send(rewardEventName, json);
    }

    /** Kotlin's default-argument form: bit 1 leaves out the value (null), bit 2 the flag (false). */
    public static void report$default(ReportUtils utils, Object value, boolean now, int mask, Object marker) {
        // For example, a mask of 3 clears both arguments and reports (null, false).
        if ((mask & 1) != 0) {
            value = null;
        }
        if ((mask & 2) != 0) {
            now = false;
        }
        utils.report(value, now);
    }
}
