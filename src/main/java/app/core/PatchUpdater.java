/*
 * A singleton that packs four strings into a JSONObject and sends them through Analytics under the
 * event name pingEventName.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Pings when a reward ad starts showing (RewardAdCallback): the user's token and the show's network, slot and request. */
public final class PatchUpdater {
    private static final PatchUpdater INSTANCE = new PatchUpdater();
    public static final String pingEventName = StringDecoder.decode("", "");

    private PatchUpdater() {
    }

    public static PatchUpdater getInstance() {
        return INSTANCE;
    }

    public void reportPing(String token, String sdkName, String slotId, String requestId) {
        JSONObject json = new JSONObject();
        // Android's JSONObject.put removes the key when the value is null, so a null argument is
        // left out of the ping.
        try {
            json.put("token", token);
            json.put("adnName", sdkName);
            json.put("adPid", slotId);
            json.put("transId", requestId);
        } catch (JSONException ignored) {
        }
        Analytics.obtain().send(pingEventName, json);
    }
}
