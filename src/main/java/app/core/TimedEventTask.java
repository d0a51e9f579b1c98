/*
 * A Runnable that sends a timed event under a decoded event name. The event holds an optional
 * type, a first string, the duration, a second string and the current AppSettings.getMaxRetries()
 * value, each under a decoded key. Only type is skipped when null. A JSONException goes to
 * CrashReporter, and the event is still sent.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimedEventTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String type;
    public final String first;
    public final long duration;
    public final String second;

    public TimedEventTask(String type, String first, long duration, String second) {
        this.type = type;
        this.first = first;
        this.duration = duration;
        this.second = second;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            String typeValue = this.type;
            if (typeValue != null) {
                json.put(StringDecoder.decode("", ""), typeValue);
            }
            json.put(StringDecoder.decode("", ""), this.first);
            json.put(StringDecoder.decode("", ""), this.duration);
            json.put(StringDecoder.decode("", ""), this.second);
            // Read when the task runs, not when it is created, so the value reflects the settings
            // at send time.
            json.put(StringDecoder.decode("", ""), AppSettings.getMaxRetries());
        } catch (JSONException e) {
            CrashReporter.reportCrash(e);
        }
        Analytics.obtain().send(StringDecoder.decode("", ""), json);
    }
}
