/*
 * A Runnable that, when run, builds one JSONObject from a fixed decoded pair plus up to six
 * strings and sends it under a decoded event name. Each string is written under its own key only
 * when it is non-null, so a task built with all nulls still sends the fixed pair. A JSONException
 * is swallowed, and whatever was added before it is still sent.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class FullEventTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These values are captured at construction and read once in run().
     * EventReporter2.reportSixStrings fills second from its format argument and third from its
     * fieldName argument.
     */
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;

    public FullEventTask(String first, String second, String third, String fourth, String fifth, String sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 265, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // Written first and unconditionally, so the payload always carries at least this pair.
            json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String firstValue = this.first;
            if (firstValue != null) {
                json.put(StringDecoder.decode("", ""), firstValue);
            }
            String secondValue = this.second;
            if (secondValue != null) {
                json.put(StringDecoder.decode("", ""), secondValue);
            }
            String thirdValue = this.third;
            if (thirdValue != null) {
                json.put(StringDecoder.decode("", ""), thirdValue);
            }
            String fourthValue = this.fourth;
            if (fourthValue != null) {
                json.put(StringDecoder.decode("", ""), fourthValue);
            }
            String fifthValue = this.fifth;
            if (fifthValue != null) {
                json.put(StringDecoder.decode("", ""), fifthValue);
            }
            String sixthValue = this.sixth;
            if (sixthValue != null) {
                json.put(StringDecoder.decode("", ""), sixthValue);
            }
        } catch (JSONException ignored) {
        }
        Analytics.obtain().send(StringDecoder.decode("", ""), json);
    }
}
