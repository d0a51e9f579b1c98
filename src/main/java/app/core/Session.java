/*
 * fromJson maps JSON keys onto fields one to one, with two exceptions. The nickname key fills
 * three fields, and the balance key fills coins. The fields start as empty strings, so a Session
 * built with the plain constructor has no null fields either.
 */
package app.core;

import org.json.JSONObject;

/**
 * The signed-in user as the server's user-info answer gives it; AppSettings keeps it (Gson) and
 * the dialogs show its fields. A missing key gives an empty string, as does no user yet.
 */
public class Session {
    public String title = "";
    public String imageUrl = "";
    public String sessionInfo = "";
    public String avatarUrl = "";
    public String nickname = "";
    public String timeoutMs = "";
    // Shown by the settings and withdraw dialogs (SettingsDialog, WxWithdrawDialog, RewardDialog4).
    public String userName = "";
    public String displayName = "";
    public String coins = "";
    public String text = "";

    public Session() {
    }

    public static Session fromJson(JSONObject obj) {
        Session session = new Session();
        session.title = obj.optString("title");
        session.imageUrl = obj.optString("imageUrl");
        session.sessionInfo = obj.optString("sessionInfo");
        session.avatarUrl = obj.optString("avatarUrl");
        session.nickname = obj.optString("nickname");
        session.timeoutMs = obj.optString("timeoutMs");
        // userName and displayName are both filled from the nickname key, so all three names hold
        // the same text after fromJson.
        session.userName = obj.optString("nickname");
        session.displayName = obj.optString("nickname");
        // coins takes the balance key, kept as the string optString returns.
        session.coins = obj.optString("balance");
        session.text = obj.optString("text");
        return session;
    }
}
