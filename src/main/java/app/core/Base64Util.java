/*
 * Decodes a Base64 string into bytes using the platform decoder with flags 0.
 */
package app.core;

import android.util.Base64;

import androidx.annotation.NonNull;

public final class Base64Util {
    @NonNull
    public static byte[] decodeBase64(@NonNull String str) {
        if (str == null) {
            return null;
        }
        return Base64.decode(str, 0);
    }

}
