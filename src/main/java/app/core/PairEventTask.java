/*
 * A Runnable that writes its two strings under two decoded keys and sends them under a decoded
 * event name. A JSONException is passed to CrashReporter, and the event is still sent with the
 * keys added so far.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairEventTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String first;
    public final String second;

    public PairEventTask(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 263, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // No null check here: putting a null value removes the key, though
            // EventReporter2.reportTwoStrings checks both strings before creating the task.
            json.put(StringDecoder.decode("", ""), this.first);
            json.put(StringDecoder.decode("", ""), this.second);
        } catch (JSONException e) {
            CrashReporter.reportCrash(e);
        }
        Analytics.obtain().send(StringDecoder.decode("", ""), json);
    }
}
