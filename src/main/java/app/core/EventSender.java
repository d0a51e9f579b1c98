/*
 * Builds a flat JSON object from its arguments and hands it to Analytics' send. The event name is
 * the format argument or the record's event field.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends AdEventTracker's eCPM and ad-event records through Analytics. */
public final class EventSender {
    private EventSender() {
    }

    public static void sendEcpm(String format, int ritType, String adnCode, String adShowId, String sdkName, String ecpm, String slotId) {
        JSONObject json = new JSONObject();
        try {
            json.put("ritType", ritType);
            json.put("adnCode", adnCode);
            json.put("adShowId", adShowId);
            json.put("sdkName", sdkName);
            json.put("ecpm", ecpm);
            json.put("slotId", slotId);
        } catch (JSONException ignored) {
        }
        Analytics.obtain().send(format, json);
    }

    public static void sendAdInfo(AdEventInfo info) {
        JSONObject json = new JSONObject();
        try {
            // Keys shared with sendEcpm use the same names, so both record kinds carry slotId,
            // ecpm, sdkName and ritType alike.
            json.put("slotId", info.slotId);
            json.put("ecpm", info.ecpm);
            json.put("sdkName", info.sdkName);
            json.put("ritType", info.ritType);
            json.put("requestId", info.requestId);
            json.put("time", info.time);
        } catch (JSONException ignored) {
        }
        Analytics.obtain().send(info.event, json);
    }
}
