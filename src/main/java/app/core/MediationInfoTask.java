/*
 * A Runnable that sends one mediation event. The event holds the manager's runtime class name, the
 * class name and class-loader text gathered earlier by EventReporter2.reportMediationInfo, and a
 * caller-supplied source string. The two ValueBox holders are read only when run executes, and a
 * null box value leaves its key out. Unlike most of the other tasks, a JSONException here skips
 * the send altogether.
 */
package app.core;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediationInfoTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MediationBaseManager manager;
    public final ValueBox<String> className;
    public final ValueBox<String> loader;
    public final String source;

    public MediationInfoTask(MediationBaseManager manager, ValueBox<String> className, ValueBox<String> loader, String source) {
        this.manager = manager;
        this.className = className;
        this.loader = loader;
        this.source = source;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            // The manager's concrete class is read when the task runs; reportMediationInfo has
            // already checked that manager is non-null.
            params.put(StringDecoder.decode("", ""), this.manager.getClass().getName());
            if (this.className.value != null) {
                params.put(StringDecoder.decode("", ""), this.className.value);
            }
            if (this.loader.value != null) {
                params.put(StringDecoder.decode("", ""), this.loader.value);
            }
            // source is put without a null check; in org.json, putting a null value removes the
            // key instead of storing null.
            params.put(StringDecoder.decode("", ""), this.source);
            Analytics.obtain().send(StringDecoder.decode("", ""), params);
        } catch (JSONException ignored) {
        }
    }
}
