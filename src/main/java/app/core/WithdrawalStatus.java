/*
 * Plain mutable holder filled by fromJson. Keys missing from the object read as 0 through optLong
 * and optInt instead of throwing.
 */
package app.core;

import org.json.JSONObject;

/** The server's withdrawal status of the user (RewardApi.getWithdrawalStatus): cents. */
public class WithdrawalStatus {
    public long balance;
    public long withdrawn;
    public int count;

    public static WithdrawalStatus fromJson(JSONObject obj) {
        WithdrawalStatus status = new WithdrawalStatus();
        status.balance = obj.optLong("balance");
        status.withdrawn = obj.optLong("withdrawn");
        status.count = obj.optInt("count");
        return status;
    }
}
