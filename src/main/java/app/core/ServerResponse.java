/*
 * Holds a server reply's status fields and converts them to and from JSON, using keys that match
 * the field names. fromJson uses the opt getters, so missing keys become 0 or an empty string
 * instead of throwing. toJson writes every field back and returns an empty string if building the
 * object fails.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerResponse {
    public int code;
    public String messageInfo;
    public long serverTime;
    public String subCode;
    public String clientMessage;
    public int clientAction;
    public String cookie;

    public static ServerResponse fromJson(JSONObject obj){
        ServerResponse resp = new ServerResponse();
        resp.code = obj.optInt("code");
        resp.messageInfo = obj.optString("messageInfo");
        resp.serverTime = obj.optLong("serverTime");
        resp.subCode = obj.optString("subCode");
        resp.clientMessage = obj.optString("clientMessage");
        resp.clientAction = obj.optInt("clientAction");
        resp.cookie = obj.optString("cookie");
        return resp;
    }

    public ServerResponse(){}

    public ServerResponse(int code, String messageInfo) {
        this.code = code;
        this.messageInfo = messageInfo;
    }

    public String toJson(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", code);
            obj.put("messageInfo", messageInfo);
            obj.put("serverTime", serverTime);
            obj.put("subCode", subCode);
            obj.put("clientMessage", clientMessage);
            obj.put("clientAction", clientAction);
            obj.put("cookie", cookie);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public boolean isSuccess(){
        // Only code 200 counts as success; subCode and clientAction are not consulted.
        return code == 200;
    }
}
