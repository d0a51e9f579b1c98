/*
 * Builds small JSON payloads for analytics events and hands them to PlatformReporter through one
 * shared Analytics instance. Each static report method fills a JSONObject with caller values under
 * constant keys and calls send on the instance from obtain or getInstance. send does nothing
 * unless AppSettings.isReportEnabled() is true. Otherwise it adds the process-wide extras map and
 * several AppSettings values to that same object before reporting it, so pairs stored by addExtra
 * ride along on every later event.
 */
package app.core;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public method except getInstance starts with the same PatchProxy guard and leaves early
 * when the patch reports isSupported, so the body below the guard runs only when no matching patch
 * exists.
 */
public class Analytics {
    // Robust 热修复的转发入口，有补丁时由补丁接管方法
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = Analytics.class.getSimpleName();
    /**
     * Event names and JSON keys are decoded once, during class initialization, and stay fixed for
     * the life of the process.
     */
    public static final String clickEventName = StringDecoder.decode("", "");
    public static final String adEventName = StringDecoder.decode("", "");
    public static final String key01 = StringDecoder.decode("", "");
    public static final String key02 = StringDecoder.decode("", "");
    public static final String key03 = StringDecoder.decode("", "");
    public static final String payloadKey = StringDecoder.decode("", "");
    public static final String valueKey = StringDecoder.decode("", "");
    public static final String paramKey = StringDecoder.decode("", "");
    public static final String intKey = StringDecoder.decode("", "");
    public static final String intEventName = StringDecoder.decode("", "");
    public static final String key04 = StringDecoder.decode("", "");
    public static final String key05 = StringDecoder.decode("", "");
    public static final String key06 = StringDecoder.decode("", "");
    public static final String key07 = StringDecoder.decode("", "");
    public static final String key08 = StringDecoder.decode("", "");
    public static final String key09 = StringDecoder.decode("", "");
    public static final String key10 = StringDecoder.decode("", "");
    public static final String flagEventName = StringDecoder.decode("", "");
    public static final String key11 = StringDecoder.decode("", "");
    public static final String key12 = StringDecoder.decode("", "");
    public static final String key13 = StringDecoder.decode("", "");
    public static final String key14 = StringDecoder.decode("", "");
    public static final String key15 = StringDecoder.decode("", "");
    public static final String key16 = StringDecoder.decode("", "");
    public static final String key17 = StringDecoder.decode("", "");
    public static final String key18 = StringDecoder.decode("", "");
    public static final String key19 = StringDecoder.decode("", "");
    public static final String key20 = StringDecoder.decode("", "");
    public static final String key21 = StringDecoder.decode("", "");
    public static final String key22 = StringDecoder.decode("", "");
    public static final String tripleEventName = StringDecoder.decode("", "");
    public static final String key23 = StringDecoder.decode("", "");
    public static final String key24 = StringDecoder.decode("", "");
    public static final String key25 = StringDecoder.decode("", "");
    public static final String key26 = StringDecoder.decode("", "");
    public static final String key27 = StringDecoder.decode("", "");
    public static final String key28 = StringDecoder.decode("", "");
    public static final String key29 = StringDecoder.decode("", "");
    public static final String key30 = StringDecoder.decode("", "");
    public static final String key31 = StringDecoder.decode("", "");
    public static final String key32 = StringDecoder.decode("", "");
    public static final String key33 = StringDecoder.decode("", "");
    public static final String key34 = StringDecoder.decode("", "");
    public static final String key35 = StringDecoder.decode("", "");
    public static final String key36 = StringDecoder.decode("", "");

    /**
     * Sends event key02 with the value under payloadKey; a JSONException from put is swallowed, so
     * the event still goes out, just without that field.
     */
    public static void reportSimpleEvent(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 276, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        JSONObject pair = new JSONObject();
        try {
            pair.put(payloadKey, value);
        } catch (JSONException e) {
        }
        obtain().send(key02, pair);
    }

    /**
     * Here the caller's appName is the event name, and the instance comes from the deprecated
     * getInstance, so an existing instance is reused and the IdiomApp context is then ignored.
     */
    public static void reportAppEvent(String appName, String appId, String countryCode) {
        if (PatchProxy.proxy(new Object[]{appName, appId, countryCode}, null, changeQuickRedirect, true, 269,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        JSONObject pair = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so a missing appId or countryCode
            // leaves its key out of the payload.
            if (!TextUtils.isEmpty(appId))
                pair.put(StringDecoder.decode("", ""), appId);
            if (!TextUtils.isEmpty(countryCode))
                pair.put(StringDecoder.decode("", ""), countryCode);
        } catch (JSONException e) {
        }
        Analytics.getInstance(IdiomApp.getInstance()).send(appName, pair);
    }

    /**
     * The primitives are boxed only to fit the Object[] that PatchProxy takes; the payload gets
     * the raw values under key23, key24 and key25 and goes out as tripleEventName.
     */
    public static void reportTripleEvent(int funId, long taskId, long timeConsume) {
        if (PatchProxy.proxy(new Object[]{new Integer(funId), new Long(taskId), new Long(timeConsume)}, null,
                changeQuickRedirect, true, 289, new Class[]{int.class, long.class, long.class},
                void.class).isSupported) {
            return;
        }
        JSONObject pair = new JSONObject();
        try {
            pair.put(key23, funId);
            pair.put(key24, taskId);
            pair.put(key25, timeConsume);
        } catch (JSONException e) {
            // Unlike the String reporters, a failed put is printed here, but the event is still
            // sent with whatever fields were added before the failure.
            e.printStackTrace();
        }
        Analytics.obtain().send(tripleEventName, pair);
    }

    public static void reportIntEvent(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 286,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        JSONObject pair = new JSONObject();
        try {
            pair.put(intKey, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.obtain().send(intEventName, pair);
    }

    /**
     * paramValue and action are always written, under paramKey and valueKey, while subjectId and
     * extendedParam are added only when non-empty.
     */
    public static void reportDetailEvent(String eventName, String paramValue, String action, String subjectId, String extendedParam) {
        if (PatchProxy.proxy(new Object[]{eventName, paramValue, action, subjectId, extendedParam}, null,
                changeQuickRedirect, true, 280,
                new Class[]{String.class, String.class, String.class, String.class, String.class},
                void.class).isSupported) {
            return;
        }
        JSONObject pair = new JSONObject();
        try {
            pair.put(paramKey, paramValue);
            pair.put(valueKey, action);
            if (!TextUtils.isEmpty(subjectId))
                pair.put(StringDecoder.decode("", ""), subjectId);
            if (!TextUtils.isEmpty(extendedParam))
                pair.put(StringDecoder.decode("", ""), extendedParam);
        } catch (JSONException e) {
        }
        Analytics.obtain().send(eventName, pair);
    }

    /**
     * topic goes under paramKey first and the map entries are copied after it, so an entry whose
     * key equals paramKey replaces the topic; a null or empty map sends only the topic.
     */
    public static void reportMapEvent(String eventKey, String topic, Map<String, Object> data) {
        if (PatchProxy.proxy(new Object[]{eventKey, topic, data}, null, changeQuickRedirect, true, 270,
                new Class[]{String.class, String.class, Map.class}, void.class).isSupported) {
            return;
        }
        JSONObject pair = new JSONObject();
        try {
            pair.put(paramKey, topic);
            if (data != null && !data.isEmpty()) {
                for (Map.Entry<String, Object> entry : data.entrySet()) {
                    // If one put throws, the loop stops there and the event is sent with only the
                    // entries copied so far.
                    pair.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
        }
        Analytics.obtain().send(eventKey, pair);
    }

    public static void reportSingleEvent(String value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 277, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        JSONObject pair = new JSONObject();
        try {
            pair.put(valueKey, value);
        } catch (JSONException e) {
        }
        Analytics.obtain().send(key03, pair);
    }

    /**
     * The boolean reaches PatchProxy as a Byte of 1 or 0, while the payload stores the real long
     * and boolean before sending flagEventName.
     */
    public static void reportFlagEvent(long val_1, boolean val_2) {
        if (PatchProxy.proxy(new Object[]{new Long(val_1), new Byte(val_2 ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 273, new Class[]{long.class, boolean.class}, void.class).isSupported) {
            return;
        }
        JSONObject pair = new JSONObject();
        try {
            pair.put(StringDecoder.decode("", ""), val_1);
            pair.put(StringDecoder.decode("", ""), val_2);
        } catch (JSONException e) {
        }
        Analytics.obtain().send(flagEventName, pair);
    }

    public static void reportPairEvent(String evtKey, String topic, String data) {
        if (PatchProxy.proxy(new Object[]{evtKey, topic, data}, null, changeQuickRedirect, true, 279,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        JSONObject pair = new JSONObject();
        try {
            pair.put(paramKey, topic);
            pair.put(valueKey, data);
        } catch (JSONException e) {
        }
        Analytics.obtain().send(evtKey, pair);
    }

    /**
     * Here key is the event name, not a JSON key; only value is stored, under valueKey.
     */
    public static void reportStringEvent(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 278,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        JSONObject pair = new JSONObject();
        try {
            pair.put(valueKey, value);
        } catch (JSONException e) {
        }
        Analytics.obtain().send(key, pair);
    }

    public Application application;
    /**
     * Shared singleton, created lazily by whichever of obtain or getInstance runs first; both
     * create it while holding the Analytics.class lock, so only one instance is built.
     */
    public static Analytics instance;

    public Analytics(Context context) {
        // The cast throws ClassCastException if the application context is not an Application.
        application = (Application) context.getApplicationContext();
    }

    /**
     * A supporting patch supplies the returned instance itself; otherwise the singleton is built
     * on first use from ActivityThread.currentApplication(), so callers need no Context.
     */
    public static Analytics obtain() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 271, new Class[0],
                Analytics.class);
        if (result.isSupported) {
            return (Analytics) result.result;
        }
        synchronized (Analytics.class) {
            if (instance == null) {
                Application application = ActivityThread.currentApplication();
                instance = new Analytics(application);
            }
        }
        return instance;

    }

    /**
     * Skips the patch guard; only the first caller's context is used, because later calls return
     * the existing instance.
     */
    @Deprecated
    public static Analytics getInstance(Context context) {
        synchronized (Analytics.class) {
            if (instance == null) {
                instance = new Analytics(context);
            }
        }
        return instance;
    }

    /**
     * The caller's JSONObject is changed in place: when reporting is enabled, a copy of extras and
     * eight AppSettings values are added before the report; when disabled, nothing is added or
     * reported.
     */
    public void send(String event, JSONObject obj) {
        if (PatchProxy.proxy(new Object[]{event, obj}, this, changeQuickRedirect, false, 274,
                new Class[]{String.class, JSONObject.class}, void.class).isSupported) {
            return;
        }
        if (AppSettings.isReportEnabled()) {
            try {
                // new JSONObject(extras) copies the current entries, so later addExtra calls do
                // not alter a payload already built.
                obj.put(StringDecoder.decode("", ""), new JSONObject(extras));
                obj.put(StringDecoder.decode("", ""), AppSettings.getMaxRetries());
                obj.put(StringDecoder.decode("", ""), AppSettings.getBatchSize());
                obj.put(StringDecoder.decode("", ""), AppSettings.getPollIntervalSec());
                obj.put(StringDecoder.decode("", ""), AppSettings.getCacheTtl());
                obj.put(StringDecoder.decode("", ""), AppSettings.getThreshold());
                obj.put(StringDecoder.decode("", ""), AppSettings.getBufferSize());
                obj.put(StringDecoder.decode("", ""), AppSettings.getDelayMs());
            } catch (JSONException e) {
            }
            // Reached even when a put above failed; the settings after the failing put are then
            // absent from the payload.
            PlatformReporter.report(event, obj);
        }
    }

    /**
     * Process-wide extras, attached to every event sent while reporting is enabled; this class
     * only adds entries and never removes them.
     */
    public static final Map<String, String> extras = new HashMap<>();

    public static void addExtra(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 275,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        // A null or empty key or value is ignored; the stored key is the decoded prefix plus key,
        // so adding the same key again overwrites the earlier value.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            extras.put(StringDecoder.decode("", "") + key, value);
        }
    }
}
