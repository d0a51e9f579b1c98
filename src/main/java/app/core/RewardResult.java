/*
 * Parses a reward response from JSON; optInt gives 0 when the amount key is absent or cannot be
 * read as a number.
 */
package app.core;

import org.json.JSONObject;

/** The server's answer to a reward request: the amount credited, in hundredths of a cent (callers divide by 100). */
public class RewardResult {
    public int amount;

    public static RewardResult fromJson(JSONObject obj) {
        RewardResult result = new RewardResult();
        result.amount = obj.optInt("amount");
        return result;
    }
}
