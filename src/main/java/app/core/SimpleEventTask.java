/*
 * A Runnable that sends one event whose name comes from the caller instead of a constant. The
 * first string is always written, and the second and third only when they are non-null. A
 * JSONException is passed to CrashReporter, and the partly built object is still sent.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class SimpleEventTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String eventName;
    public final String first;
    public final String second;
    public final String third;

    /**
     * eventName is the last parameter; EventReporter2.reportFourString passes its key argument
     * there and its fieldName argument as first.
     */
    public SimpleEventTask(String first, String second, String third, String eventName) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 262, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("", ""), this.first);
            String secondValue = this.second;
            if (secondValue != null) {
                json.put(StringDecoder.decode("", ""), secondValue);
            }
            String thirdValue = this.third;
            if (thirdValue != null) {
                json.put(StringDecoder.decode("", ""), thirdValue);
            }
        } catch (JSONException e) {
            CrashReporter.reportCrash(e);
        }
        Analytics.obtain().send(this.eventName, json);
    }
}
