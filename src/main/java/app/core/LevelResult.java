/*
 * Fills a result from a JSON object with lenient reads. A missing count becomes 0 and a missing or
 * non-numeric amount becomes 0.0, so absent keys never make parsing throw.
 */
package app.core;

import org.json.JSONObject;

/**
 * The server's answer to a progress upload (RewardApi.getProgress): count, when positive, is
 * shown as a countdown; amount otherwise as the progress towards the withdraw threshold.
 */
public class LevelResult {
    public int count;
    public double amount;

    public static LevelResult fromJson(JSONObject obj) {
        LevelResult result = new LevelResult();
        result.count = obj.optInt("count");
        result.amount = obj.optDouble("amount", 0);
        return result;
    }
}
