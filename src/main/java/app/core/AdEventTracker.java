/*
 * Builds JSON payloads about ad loading, display, eCPM and dismissal and passes them to the
 * analytics layer. Most report methods follow one pattern. They fill a fresh JSONObject with an
 * id, a value or name, the AdIds.hash of the id and sometimes a time field, then call
 * Analytics.obtain().send under one of the event-name fields. Load results take a separate path:
 * reportLoadInfos and reportJsonString turn their input into a JSONArray of per-network records
 * and both pass it through reportArray. eCPM data goes to EventSender instead, and reportDismiss
 * also schedules a delayed follow-up report.
 */
package app.core;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.jaldeto.rewardmore.app.IdiomApp;

import java.lang.ref.Reference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送事件
 *
 */
public class AdEventTracker {
    /**
     * Keys and event names are resolved once: the static ones when the class loads, the instance
     * ones when the singleton is built. The report methods read these fields instead of literal
     * strings.
     */
    public static final String extraKey = StringDecoder.decode("", "");
    public final String hashKey = StringDecoder.decode("", "");
    public final String valueKey = StringDecoder.decode("", "");
    public final String startEventName = StringDecoder.decode("", "");
    public final String showEventName = StringDecoder.decode("", "");
    public final String clickEventName = StringDecoder.decode("", "");
    public final String closeEventName = StringDecoder.decode("", "");
    public final String timerEventName = StringDecoder.decode("", "");
    public final String loadFailEventName = StringDecoder.decode("", "");
    public final String dismissEventName = StringDecoder.decode("", "");
    public final String intEventName = StringDecoder.decode("", "");
    public final String outEventName = StringDecoder.decode("", "");
    public final String infoEventName = StringDecoder.decode("", "");
    public static final String pageEventName = StringDecoder.decode("", "");
    public static final String ecpmEventName = StringDecoder.decode("", "");
    public static final String logTag = AdEventTracker.class.getSimpleName();
    /**
     * Created lazily by getInstance; it is public and non-final, so other code can also assign it
     * directly.
     */
    public static AdEventTracker instance;

    /**
     * Creation happens under the class lock so that concurrent first calls build a single
     * instance; the field is read again outside the lock for the return.
     */
    public static AdEventTracker getInstance() {
        synchronized (AdEventTracker.class) {
            if (instance == null) {
                instance = new AdEventTracker();
            }
        }

        return instance;
    }

    /**
     * Turns each non-null load info into a record of rit, network name, error code, error message
     * and current timestamp. Null entries are skipped, so the array can be shorter than the list.
     * An empty list still sends an empty array. A null list throws NullPointerException, which the
     * JSONException handler does not catch.
     */
    public void reportLoadInfos(List<MediationAdLoadInfo> list, String positionId) {
        try {
            JSONArray jSONArray = new JSONArray();

            for (int i = 0; i < list.size(); i++) {
                MediationAdLoadInfo mediationAdLoadInfo = list.get(i);

                if (mediationAdLoadInfo != null) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder.decode("", ""), mediationAdLoadInfo.getMediationRit());
                    jSONObject.put(StringDecoder.decode("", ""), mediationAdLoadInfo.getAdnName());
                    jSONObject.put(StringDecoder.decode("", ""), mediationAdLoadInfo.getErrCode());
                    // A null or empty message becomes an empty string so the key is present in
                    // every record; otherwise spaces are replaced before the message is stored.
                    if (TextUtils.isEmpty(mediationAdLoadInfo.getErrMsg())) {
                        jSONObject.put(StringDecoder.decode("", ""), "");
                    } else {
                        jSONObject.put(StringDecoder.decode("", ""), mediationAdLoadInfo.getErrMsg().replace(" ", StringDecoder.decode("", "")));
                    }
                    jSONObject.put(StringDecoder.decode("", ""), System.currentTimeMillis());
                    jSONArray.put(jSONObject);
                }
            }

            // Reached only if every put succeeded; a JSONException in any record drops the whole
            // report without sending anything.
            this.reportArray(jSONArray, positionId);
        } catch (JSONException exception) {
        }
    }

    /**
     * Wraps the records with the slot id and the send time in one object. A JSONException here is
     * swallowed, and the partly filled object is still sent.
     */
    public void reportArray(JSONArray jSONArray, String adSlotId) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode("", ""), jSONArray);
            jSONObject.put(StringDecoder.decode("", ""), adSlotId);
            jSONObject.put(StringDecoder.decode("", ""), System.currentTimeMillis());
        } catch (JSONException e) {
        }

        Analytics.obtain().send(StringDecoder.decode("", ""), jSONObject);
    }

    /**
     * Keys shared by the single-event report methods below, next to hashKey and valueKey.
     */
    public final String idKey = StringDecoder.decode("", "");
    public final String nameKey = StringDecoder.decode("", "");
    public final String timeKey = StringDecoder.decode("", "");

    /**
     * Parses a JSON array string of load results and sends them again in the record layout of
     * reportLoadInfos. Null or empty input returns without sending. Any exception aborts the whole
     * report with nothing sent, for example a parse failure or a non-object element at some index.
     */
    public void reportJsonString(String jsonString, String adSlotId) {
        if (TextUtils.isEmpty(jsonString))
            return;

        try {
            JSONArray jSONArray1 = new JSONArray();
            JSONArray jSONArray2 = new JSONArray(jsonString);

            for (int i = 0; i < jSONArray2.length(); i++) {
                JSONObject jSONObject1 = jSONArray2.getJSONObject(i);
                JSONObject jSONObject2 = new JSONObject();

                String adnCode = jSONObject1.optString(StringDecoder.decode("", ""));
                String adnError = jSONObject1.optString(StringDecoder.decode("", ""));
                // optString gives an empty string and optInt gives 0 when a key is missing, so
                // absent fields are reported as those defaults rather than failing.
                int errorCode = jSONObject1.optInt(StringDecoder.decode("", ""));
                String errorMessage = jSONObject1.optString(StringDecoder.decode("", ""));
                jSONObject2.put(StringDecoder.decode("", ""), adnError);
                jSONObject2.put(StringDecoder.decode("", ""), adnCode);
                jSONObject2.put(StringDecoder.decode("", ""), errorCode);
                if (TextUtils.isEmpty(errorMessage)) {
                    jSONObject2.put(StringDecoder.decode("", ""), "");
                } else {
                    jSONObject2.put(StringDecoder.decode("", ""), errorMessage.replace(" ", StringDecoder.decode("", "")));
                }
                jSONObject2.put(StringDecoder.decode("", ""), System.currentTimeMillis());

                jSONArray1.put(jSONObject2);
            }
            // The array is sent through the singleton from getInstance, not through this.
            getInstance().reportArray(jSONArray1, adSlotId);
        } catch (Exception e) {
        }
    }

    /**
     * With a null ecpmInfo, only a string event is reported and nothing reaches EventSender. With
     * a null slot id, a pair event carrying the error message is reported, and the eCPM is still
     * forwarded afterwards.
     */
    public void reportEcpm(
            String formatName,
            MediationAdEcpmInfo ecpmInfo,
            String adnCode,
            String adShowId
    ) {
        if (ecpmInfo == null) {
            Analytics.reportStringEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        } else if (ecpmInfo.getSlotId() == null) {
            Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), ecpmInfo.getErrorMsg());
        }
        EventSender.sendEcpm(formatName, ecpmInfo.getRitType(), adnCode, adShowId, ecpmInfo.getSdkName(), ecpmInfo.getEcpm(), ecpmInfo.getSlotId());
    }

    /**
     * Forwards the same fields from a stored AdShowInfo; a null proxy is ignored and nothing is
     * reported.
     */
    public void reportEcpm(String formatName, String adnCode, String adShowId, AdShowInfo proxy) {
        if (proxy != null) {
            EventSender.sendEcpm(formatName, proxy.getRitType(), adnCode, adShowId, proxy.getSdkName(), proxy.getEcpm(), proxy.getSlotId());
        }
    }

    /**
     * Null input is dropped silently; everything else goes straight to EventSender.
     */
    public void reportAdInfo(AdEventInfo adEventInfo) {
        if (adEventInfo == null) {
            return;
        }

        EventSender.sendAdInfo(adEventInfo);
    }

    /**
     * Start event: the first argument is both the id and the source of the hash, and the network
     * code goes under the value key.
     */
    public void reportStart(String hash, String adnCode) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, hash);
            jSONObject.put(this.valueKey, adnCode);
            jSONObject.put(this.hashKey, AdIds.hash(hash));
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.startEventName, jSONObject);
    }

    /**
     * The first argument becomes the id and is hashed, and the event goes out under outEventName.
     */
    public void reportShow(String adnCode, String hash) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, adnCode);
            jSONObject.put(this.valueKey, hash);
            jSONObject.put(this.hashKey, AdIds.hash(adnCode));
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.outEventName, jSONObject);
    }

    /**
     * Same layout as reportStart plus num under the time key, sent under showEventName.
     */
    public void reportTimed(String hash, String adnCode, long num) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, hash);
            jSONObject.put(this.valueKey, adnCode);
            jSONObject.put(this.hashKey, AdIds.hash(hash));
            jSONObject.put(this.timeKey, num);
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.showEventName, jSONObject);
    }

    /**
     * Uses nameKey instead of valueKey and sends under clickEventName.
     */
    public void reportNamedTimed(String hash, String name, long num) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, hash);
            jSONObject.put(this.nameKey, name);
            jSONObject.put(this.hashKey, AdIds.hash(hash));
            jSONObject.put(this.timeKey, num);
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.clickEventName, jSONObject);
    }

    /**
     * Same payload as reportNamedTimed, but sent under showEventName, the event reportTimed also
     * uses.
     */
    public void reportOutTimed(String hash, String name, long num) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, hash);
            jSONObject.put(this.nameKey, name);
            jSONObject.put(this.hashKey, AdIds.hash(hash));
            jSONObject.put(this.timeKey, num);
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.showEventName, jSONObject);
    }

    /**
     * Sent under closeEventName.
     */
    public void reportPage(String value, String format) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, value);
            jSONObject.put(this.valueKey, format);
            jSONObject.put(this.hashKey, AdIds.hash(value));
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.closeEventName, jSONObject);
    }

    /**
     * Unlike the other methods, send sits inside the try, so a JSONException skips sending
     * entirely.
     */
    public void reportEcpmEvent(String adUnitId, String name, String marketingChannel) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, adUnitId);
            jSONObject.put(this.valueKey, name);
            jSONObject.put(this.hashKey, AdIds.hash(adUnitId));
            jSONObject.put(StringDecoder.decode("", ""), marketingChannel);
            Analytics.obtain().send(ecpmEventName, jSONObject);
        } catch (JSONException e) {
        }
    }

    /**
     * Carries only the unit id under the value key, with no id or hash.
     */
    public void reportPageEvent(String adUnitId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(this.valueKey, adUnitId);
        } catch (JSONException e) {
        }
        Analytics.obtain().send(pageEventName, jsonObject);
    }

    /**
     * The extra key is added only for a non-null extra. The event goes under loadFailEventName,
     * which reportError shares.
     */
    public void reportWithOptionalExtra(String name, String adType, String extra) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, name);
            jSONObject.put(this.valueKey, adType);
            jSONObject.put(this.hashKey, AdIds.hash(name));
            if (extra != null)
                jSONObject.put(extraKey, extra);
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.loadFailEventName, jSONObject);
    }

    /**
     * Overload with no value key, sent under timerEventName; reportClosed uses the same event
     * name.
     */
    public void reportTimed(String hash, long num) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, hash);
            jSONObject.put(this.hashKey, AdIds.hash(hash));
            jSONObject.put(this.timeKey, num);
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.timerEventName, jSONObject);
    }

    /**
     * The second argument is the id and is hashed; the message goes under the value key.
     */
    public void reportError(String message, String hash) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, hash);
            jSONObject.put(this.valueKey, message);
            jSONObject.put(this.hashKey, AdIds.hash(hash));
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.loadFailEventName, jSONObject);
    }

    public void reportClosed(String hash, String extra, long num) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, hash);
            jSONObject.put(this.valueKey, extra);
            jSONObject.put(this.hashKey, AdIds.hash(hash));
            jSONObject.put(this.timeKey, num);
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.timerEventName, jSONObject);
    }

    /**
     * num is stored under its own key rather than the time key, and the event goes under
     * intEventName.
     */
    public void reportIntValue(String hash, int num, String extra) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, hash);
            jSONObject.put(this.valueKey, extra);
            jSONObject.put(this.hashKey, AdIds.hash(hash));
            jSONObject.put(StringDecoder.decode("", ""), num);
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.intEventName, jSONObject);
    }

    /**
     * Same optional-extra handling as reportWithOptionalExtra, but sent under infoEventName.
     */
    public void reportExtraInfo(String hash, String extra, String error) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, hash);
            jSONObject.put(this.valueKey, extra);
            jSONObject.put(this.hashKey, AdIds.hash(hash));
            if (error != null)
                jSONObject.put(extraKey, error);
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.infoEventName, jSONObject);
    }

    /**
     * Passes a null extra, so the payload has no extra key and goes out under loadFailEventName.
     */
    public void reportEcpmSimple(String name, String adType) {
        reportWithOptionalExtra(name, adType, (String) null);
    }

    /**
     * Sends the dismiss event at once. After 1000 ms on the main executor it reports the simple
     * class name of the resumed activity together with the hash.
     */
    public void reportDismiss(String hash, String name) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(this.idKey, hash);
            jSONObject.put(this.valueKey, name);
            jSONObject.put(this.hashKey, AdIds.hash(hash));
        } catch (JSONException e) {
        }

        Analytics.obtain().send(this.dismissEventName, jSONObject);

        ExecutorHolder.getMainExecutor().executeDelayed(1000L, new Runnable() {
            @Override
            public void run() {
                // The reference and its target are checked before use; when no resumed activity is
                // recorded, or it has been cleared, a fixed label is reported in place of a class
                // name.
                Reference<?> reference = IdiomApp.resumedActivity;
                if (reference != null && reference.get() != null) {
                    EventReporter2.INSTANCE.reportTriple(IdiomApp.resumedActivity.get().getClass().getSimpleName(), StringDecoder.decode("", ""), AdIds.hash(hash));
                } else {
                    EventReporter2.INSTANCE.reportTriple(StringDecoder.decode("", ""), StringDecoder.decode("", ""), AdIds.hash(hash));
                }
            }
        });
    }
}
