/*
 * Reads the device's ANDROID_ID through the context's ContentResolver. A null from the system is
 * turned into "", so callers never get null.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;

/** The device id ParamsInterceptor sends: the system's ANDROID_ID, "" when there is none. */
public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
