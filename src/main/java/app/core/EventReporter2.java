/*
 * Builds analytics payloads as JSONObject instances and passes each one, with an event name, to
 * Analytics.obtain().send. Some methods fill and send the object on the calling thread. Others
 * hand the work to the executor from ExecutorHolder.getFixedExecutor(), either through an inline
 * Runnable or through the task classes FullEventTask, PairEventTask, SimpleEventTask,
 * TimedEventTask and MediationInfoTask. Every method first asks PatchProxy whether a hot patch
 * takes over the call, and returns at once if it does. Null or empty values are mostly left out of
 * the payload rather than sent.
 */
package app.core;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Sends report events through EventTracker.
 */
public final class EventReporter2 {
    /**
     * Redirect consulted by every PatchProxy.proxy call in this class; while no patch supplies
     * one, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Event names and payload keys, each computed once by StringDecoder.decode during class
     * initialization. By their use below, KEY_ID, KEY_VALUE, KEY_PLACEMENT, KEY_EXTRA,
     * KEY_DURATION and KEY_MESSAGE are payload keys, while EVENT_OPTIONAL, EVENT_CLICK and
     * EVENT_LOAD are event names.
     */
    public static final String KEY_SOURCE = StringDecoder.decode("", "");
    public static final String EVENT_OPTIONAL = StringDecoder.decode("", "");
    public static final String KEY_ID = StringDecoder.decode("", "");
    public static final String KEY_EXTRA = StringDecoder.decode("", "");
    public static final String EVENT_CLICK = StringDecoder.decode("", "");
    public static final String KEY_VALUE = StringDecoder.decode("", "");
    public static final String KEY_PLACEMENT = StringDecoder.decode("", "");
    public static final String KEY_STATE = StringDecoder.decode("", "");
    public static final String KEY_TIMESTAMP = StringDecoder.decode("", "");
    public static final String KEY_TYPE = StringDecoder.decode("", "");
    public static final String KEY_CODE = StringDecoder.decode("", "");
    public static final String KEY_DURATION = StringDecoder.decode("", "");
    public static final String KEY_ERROR = StringDecoder.decode("", "");
    public static final String KEY_ACTION = StringDecoder.decode("", "");
    public static final String KEY_REQUEST_ID = StringDecoder.decode("", "");
    public static final String EVENT_LOAD = StringDecoder.decode("", "");
    public static final String KEY_NETWORK = StringDecoder.decode("", "");
    public static final String KEY_AD_TYPE = StringDecoder.decode("", "");
    public static final String KEY_MESSAGE = StringDecoder.decode("", "");
    public static final String KEY_SCENE = StringDecoder.decode("", "");
    public static final String KEY_LATENCY = StringDecoder.decode("", "");
    public static final String KEY_HASH = StringDecoder.decode("", "");
    public static final String KEY_SDK = StringDecoder.decode("", "");
    public static final String KEY_APP = StringDecoder.decode("", "");
    public static final String KEY_CHANNEL = StringDecoder.decode("", "");
    public static final String KEY_PACKAGE = StringDecoder.decode("", "");
    public static final String KEY_VERSION = StringDecoder.decode("", "");
    public static final String KEY_REASON = StringDecoder.decode("", "");
    public static final String KEY_CONFIG = StringDecoder.decode("", "");
    public static final String KEY_LOCALE = StringDecoder.decode("", "");
    public static final String KEY_REGION = StringDecoder.decode("", "");
    public static final String KEY_COUNT = StringDecoder.decode("", "");
    public static final String KEY_BIDDING = StringDecoder.decode("", "");
    public static final String KEY_SOURCE_URL = StringDecoder.decode("", "");
    public static final String KEY_NAME = StringDecoder.decode("", "");
    public static final String KEY_TOKEN = StringDecoder.decode("", "");
    public static final String KEY_USER = StringDecoder.decode("", "");
    public static final String KEY_BUNDLE = StringDecoder.decode("", "");
    public static final String KEY_MEDIA = StringDecoder.decode("", "");
    public static final String KEY_ORDER = StringDecoder.decode("", "");
    public static final String KEY_STAGE = StringDecoder.decode("", "");
    public static final String KEY_ZONE = StringDecoder.decode("", "");
    public static final String KEY_OS = StringDecoder.decode("", "");
    public static final String KEY_MODEL = StringDecoder.decode("", "");
    public static final String KEY_WINDOW = StringDecoder.decode("", "");
    public static final String KEY_LEVEL = StringDecoder.decode("", "");
    public static final String KEY_RESULT = StringDecoder.decode("", "");
    public static final String KEY_POSITION = StringDecoder.decode("", "");
    public static final String KEY_RATE = StringDecoder.decode("", "");
    public static final String KEY_TRACE = StringDecoder.decode("", "");
    public static final String KEY_FORMAT = StringDecoder.decode("", "");
    public static final String KEY_FLOOR = StringDecoder.decode("", "");
    public static final String KEY_SIZE = StringDecoder.decode("", "");
    public static final String KEY_LOAD_TYPE = StringDecoder.decode("", "");
    public static final String KEY_SLOT = StringDecoder.decode("", "");
    /**
     * Shared instance for the non-static report methods; the static ones do not need it.
     */
    public static final EventReporter2 INSTANCE = new EventReporter2();
    /**
     * Not final, so it can be reassigned; reportOptionalParams reads it on each call.
     */
    public static String EVENT_EXTRA_INFO = StringDecoder.decode("", "");
    
    /**
     * Static and asynchronous, with no null checks: a null argument just leaves its key out, so
     * calling with two nulls still sends the event with an empty object. Because send sits inside
     * the try, a JSONException from either put drops the whole event instead of sending part of
     * it.
     */
    public static final void reportKeyValue(String key, String value) {
        // When the hot-patch redirect reports this method as supported, the patch has already
        // handled the call and the original body must not run.
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 256,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The JSON is assembled inside run(), so a JSONException is caught there and never reaches
        // the caller of reportKeyValue.
        ExecutorHolder.getFixedExecutor().execute(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 267, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    if (key != null) {
                        jsonObject.put(StringDecoder.decode("", ""), key);
                    }
                    if (value != null) {
                        jsonObject.put(StringDecoder.decode("", ""), value);
                    }
                    Analytics.obtain().send(StringDecoder.decode("", ""), jsonObject);
                } catch (JSONException ignored) {
                }
            }
        });
    }
    
    /**
     * Both arguments are checked before scheduling, so a null argument fails in the caller rather
     * than later inside the task.
     */
    public static final void reportPairWithStatus(String key, String fieldName) {
        if (PatchProxy.proxy(new Object[]{key, fieldName}, null, changeQuickRedirect, true, 257,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(fieldName, StringDecoder.decode("", ""));
        ExecutorHolder.getFixedExecutor().execute(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 266, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    // A fixed decoded pair is written ahead of the two caller values, and all
                    // three go into one object sent under a decoded event name.
                    jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    jsonObject.put(StringDecoder.decode("", ""), key);
                    jsonObject.put(StringDecoder.decode("", ""), fieldName);
                    Analytics.obtain().send(StringDecoder.decode("", ""), jsonObject);
                } catch (JSONException ignored) {
                }
            }
        });
    }
    
    /**
     * Runs synchronously and, unlike the other methods, lets a JSONException from put reach the
     * caller instead of swallowing it.
     */
    public final void reportSingle(String key) throws JSONException {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 245, new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_ID, key);
        Analytics.obtain().send(EVENT_OPTIONAL, jsonObject);
    }
    
    /**
     * Each null argument is skipped, and because send follows the catch, a failed put still sends
     * whatever was added. Example: reportTriple("a", null, "c") sends EVENT_CLICK with KEY_VALUE=a
     * and KEY_EXTRA=c, and no KEY_PLACEMENT.
     */
    public final void reportTriple(String key, String fieldName, String markerSource) {
        if (PatchProxy.proxy(new Object[]{key, fieldName, markerSource}, this, changeQuickRedirect, false, 246,
                new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (key != null) {
                jsonObject.put(KEY_VALUE, key);
            }
            if (fieldName != null) {
                jsonObject.put(KEY_PLACEMENT, fieldName);
            }
            if (markerSource != null) {
                jsonObject.put(KEY_EXTRA, markerSource);
            }
        } catch (JSONException ignored) {
        }
        Analytics.obtain().send(EVENT_CLICK, jsonObject);
    }
    
    /**
     * Requires both strings to be non-null, then defers to PairEventTask, which writes them under
     * two decoded keys.
     */
    public final void reportTwoStrings(String key, String fieldName) {
        if (PatchProxy.proxy(new Object[]{key, fieldName}, this, changeQuickRedirect, false, 248,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(fieldName, StringDecoder.decode("", ""));
        ExecutorHolder.getFixedExecutor().execute(new PairEventTask(key, fieldName));
    }
    
    /**
     * Only key and fieldName are checked, so format and markerSource may be null. The arguments
     * are rearranged for SimpleEventTask: key becomes the event name, fieldName the always-written
     * first field, and format and markerSource the optional second and third fields.
     */
    public final void reportFourString(String key, String fieldName, String format, String markerSource) {
        if (PatchProxy.proxy(new Object[]{key, fieldName, format, markerSource}, this, changeQuickRedirect, false, 252,
                new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(fieldName, StringDecoder.decode("", ""));
        ExecutorHolder.getFixedExecutor().execute(new SimpleEventTask(fieldName, format, markerSource, key));
    }
    
    /**
     * No null checks here, because FullEventTask omits any null field. format goes into the task's
     * second slot and fieldName into its third, the reverse of this method's parameter order.
     */
    public final void reportSixStrings(String key, String fieldName, String format, String state, String timestamp, String source) {
        if (PatchProxy.proxy(new Object[]{key, fieldName, format, state, timestamp, source}, this, changeQuickRedirect, false, 243,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        ExecutorHolder.getFixedExecutor().execute(new FullEventTask(key, format, fieldName, state, timestamp, source));
    }
    
    /**
     * Built and sent on the calling thread under EVENT_LOAD. A JSONException is passed to
     * CrashReporter, and the event is still sent with whatever fields were added before the
     * failure.
     */
    public final void reportLongIntString(long key, int fieldName, String format) {
        if (PatchProxy.proxy(new Object[]{new Long(key), new Integer(fieldName), format}, this, changeQuickRedirect, false, 250,
                new Class[]{long.class, int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(format, StringDecoder.decode("", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_DURATION, key);
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            jsonObject.put(StringDecoder.decode("", ""), fieldName);
            jsonObject.put(KEY_MESSAGE, format);
        } catch (JSONException exception) {
            CrashReporter.reportCrash(exception);
        }
        Analytics.obtain().send(EVENT_LOAD, jsonObject);
    }
    
    /**
     * Follows the same flow as reportLongIntString, but with four required strings. All four are
     * checked first; then the fixed decoded pair, KEY_DURATION and the strings are written in
     * order. EVENT_LOAD is sent even if a put fails partway.
     */
    public final void reportLongAndStrings(long key, String fieldName, String format, String state, String timestamp) {
        if (PatchProxy.proxy(new Object[]{new Long(key), fieldName, format, state, timestamp}, this, changeQuickRedirect, false, 249,
                new Class[]{long.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(fieldName, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(format, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(timestamp, StringDecoder.decode("", ""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            jsonObject.put(KEY_DURATION, key);
            jsonObject.put(StringDecoder.decode("", ""), fieldName);
            jsonObject.put(StringDecoder.decode("", ""), format);
            jsonObject.put(StringDecoder.decode("", ""), state);
            jsonObject.put(StringDecoder.decode("", ""), timestamp);
        } catch (JSONException exception) {
            CrashReporter.reportCrash(exception);
        }
        Analytics.obtain().send(EVENT_LOAD, jsonObject);
    }

    /**
     * Default-argument bridge: the bit with value 2 in mask marks type as omitted and turns it
     * into null, and no other bit is consulted. Example: mask=2 turns a call with type="x" into
     * reportLongWithStrings(duration, null, format, value), while mask=0 keeps "x". marker is
     * never read.
     */
    public static void reportLongWithStrings$default(EventReporter2 reporter, long duration, String type, String format, String value, int mask, Object marker) {
        if (PatchProxy.proxy(new Object[]{reporter, new Long(duration), type, format, value, new Integer(mask), marker}, null, changeQuickRedirect,
                true, 255,
                new Class[]{EventReporter2.class, long.class, String.class, String.class, String.class, int.class, Object.class},
                Void.TYPE).isSupported) {
            return;
        }
        if ((mask & 2) != 0) {
            type = null;
        }
        reporter.reportLongWithStrings(duration, type, format, value);
    }
    
    /**
     * Sends EVENT_LOAD with a single fixed decoded pair, built on the calling thread.
     */
    public final void reportEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (JSONException exception) {
            CrashReporter.reportCrash(exception);
        }
        Analytics.obtain().send(EVENT_LOAD, jsonObject);
    }
    
    /**
     * Both arguments are checked first. The reflection then runs here on the calling thread,
     * before the task is scheduled, and only its string results travel to MediationInfoTask
     * through the two ValueBox holders.
     */
    public final void reportMediationInfo(final MediationBaseManager manager, final String key) {
        if (PatchProxy.proxy(new Object[]{manager, key}, this, changeQuickRedirect, false, 260,
                new Class[]{MediationBaseManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(manager, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
        // In the code below, reflectionResult ends up holding the edited class-loader text and
        // classLoaderReference the class name. Either box stays unset if the reflection fails
        // before reaching it.
        final ValueBox<String> reflectionResult = new ValueBox<>();
        final ValueBox<String> classLoaderReference = new ValueBox<>();
        // Reads the class name and class loader text of an object held inside the manager by reflection.
        try {
            // A null field value makes the next line throw; the catch absorbs it, and the task is
            // still scheduled with whatever boxes were filled.
            Object internal = ReflectUtil.getField(manager, StringDecoder.decode("", ""));
            Object bridge = ReflectUtil.getFieldFrom(internal.getClass(), internal, StringDecoder.decode("", ""));
            classLoaderReference.value = bridge.getClass().getName();
            // getClassLoader returns null for classes loaded by the bootstrap loader; the loader
            // text then becomes null and the task leaves that key out.
            ClassLoader loader = bridge.getClass().getClassLoader();
            String loaderText;
            String replaced;
            if (loader != null && (loaderText = loader.toString()) != null) {
                // Case-sensitive replacement of every occurrence of one decoded substring with
                // another inside the loader's toString text.
                replaced = StringsKt.replace(loaderText, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false);
            } else {
                replaced = null;
            }
            reflectionResult.value = replaced;
        } catch (Exception e) {
        }
        // The task receives classLoaderReference as its className box and reflectionResult as its
        // loader box, so each box lands on the matching key.
        ExecutorHolder.getFixedExecutor().execute(new MediationInfoTask(manager, classLoaderReference, reflectionResult, key));
    }
    
    /**
     * Runs synchronously. TextUtils.isEmpty treats null and "" alike, so an empty argument leaves
     * its key out; with all three empty, the event is sent with an empty object.
     */
    public final void reportOptionalParams(String key, String type, String fieldName) {
        if (PatchProxy.proxy(new Object[]{key, type, fieldName}, this, changeQuickRedirect, false, 259,
                new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(key)) {
                jsonObject.put(StringDecoder.decode("", ""), key);
            }
            if (!TextUtils.isEmpty(type)) {
                jsonObject.put(StringDecoder.decode("", ""), type);
            }
            if (!TextUtils.isEmpty(fieldName)) {
                String paramKey = StringDecoder.decode("", "");
                // Cannot fail here, because isEmpty has already rejected null.
                Intrinsics.checkNotNull(fieldName);
                // fieldName is stored after a case-sensitive replacement of one decoded substring,
                // done the same way as for the class-loader text in reportMediationInfo.
                jsonObject.put(paramKey, StringsKt.replace(fieldName, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false));
            }
        } catch (JSONException exception) {
        }
        // EVENT_EXTRA_INFO is read at call time, so reassigning that field changes the event name
        // of later calls.
        Analytics.obtain().send(EVENT_EXTRA_INFO, jsonObject);
    }
    
    /**
     * format and value must be non-null, while type may be null and is then omitted by
     * TimedEventTask. The task takes the arguments in the order type, format, key (as the
     * duration), value.
     */
    public final void reportLongWithStrings(long key, String type, String format, String value) {
        if (PatchProxy.proxy(new Object[]{new Long(key), type, format, value}, this, changeQuickRedirect, false, 254,
                new Class[]{long.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(format, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode("", ""));
        ExecutorHolder.getFixedExecutor().execute(new TimedEventTask(type, format, key, value));
    }
}
