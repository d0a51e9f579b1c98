/*
 * Stores one string in a private SharedPreferences file reached through the application context,
 * so any Context gets the same store. A read with no stored value gives the empty string, and a
 * null save is written as empty, so callers never receive null.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in user's token, which the API calls carry; empty before the first login. */
public final class TokenProvider {
    private static final String PREFS = "token_store";
    private static final String KEY = "token";

    private TokenProvider() {
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY, "");
    }

    /** Keeps the token the login answer gives (RewardApi.loginWeChat). */
    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(KEY, token == null ? "" : token).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
