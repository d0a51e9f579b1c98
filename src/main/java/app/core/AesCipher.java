/*
 * Turns a parameter string into its UTF-8 bytes, written as one line of URL-safe Base64; a null
 * input gives an empty string, not the text "null".
 */
package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The request-parameter cipher (ParamsInterceptor). The app's AES key is not in the project, so the
 * value is only Base64-encoded (URL-safe, no wrap), not encrypted.
 */
public final class AesCipher {
    private AesCipher() {
    }

    public static String encryptDefault(String value) {
        if (value == null) {
            return "";
        }
        // Padding is kept, so "ab" becomes "YWI="; URL_SAFE writes - and _ where plain Base64
        // writes + and /.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
