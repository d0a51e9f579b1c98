/*
 * Static helpers return the signed-in user's token from TokenProvider and read the device's
 * Android id from secure settings; both token getters give the same value.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;

/**
 * The sign-in values the API and ad layers send with their requests: the signed-in user's token
 * (kept by TokenProvider; empty before the first login) and the device's Android id.
 */
public final class AuthStore {
    private AuthStore() {
    }

    public static String getToken(Context context) {
        return TokenProvider.getToken(context);
    }

    /** The token AdUrls and LogConfig carry as the auth value: the same signed-in user's token. */
    public static String getAuthToken(Context context) {
        return TokenProvider.getToken(context);
    }

    public static String loadAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android id becomes an empty string, so callers always get a non-null value.
        return id == null ? "" : id;
    }
}
