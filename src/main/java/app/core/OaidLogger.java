/*
 * Static helpers for the device-id code: a log switch taken from Android's per-tag log level, an
 * MD5 hex digest, and lookups of the Android id and the device serial.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The device-id helpers of the OAID code and of ParamsInterceptor, and their log switch. */
public final class OaidLogger {
    public static final String TAG = "OaidLogger";

    private OaidLogger() {
    }

    /** Whether the OAID code logs (OaidFetcher, VivoOaidProvider): while Android logs debug for TAG. */
    public static boolean isEnabled() {
        // Log.isLoggable is false for DEBUG unless the tag's level has been lowered, for example
        // through the log.tag.OaidLogger system property, so this logging is off by default.
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static boolean isLoggable() {
        return isEnabled();
    }

    /** Hex MD5 of the text, "" for null or empty text. */
    public static String md5(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            // MD5 yields 16 bytes, so non-empty text always gives 32 lowercase hex characters.
            // %02x keeps the leading zero, so byte 0x0a becomes "0a", not "a".
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        return DeviceIdHelper.getDeviceId(context);
    }

    /** The build's serial where the app may read it, else "unknown" (Build.UNKNOWN). */
    public static String getDeviceSerial(Context context) {
        return Build.UNKNOWN;
    }
}
