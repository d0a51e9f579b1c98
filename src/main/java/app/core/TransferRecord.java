/*
 * Holds one transfer parsed from JSON. fromJson uses the opt getters, so missing keys give 0 or an
 * empty string instead of throwing.
 */
package app.core;

import org.json.JSONObject;

public class TransferRecord {

    public long amount;
    public long id;
    public String method;
    public String status;
    public String time;
    public String errorDesc;

    public static TransferRecord fromJson(JSONObject obj) {
        TransferRecord transferBill = new TransferRecord();
        transferBill.amount = obj.optLong("amount");
        transferBill.id = obj.optLong("id");
        transferBill.method = obj.optString("method");
        transferBill.status = obj.optString("status");
        transferBill.time = obj.optString("time");
        // The error text is read from the JSON key "errDesc".
        transferBill.errorDesc = obj.optString("errDesc");
        return transferBill;
    }
}
