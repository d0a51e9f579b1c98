/*
 * Reads build fields and the app's current configuration on each call; nothing is cached and the
 * class cannot be instantiated.
 */
package app.core;

import android.content.res.Configuration;
import android.os.Build;

/**
 * What kind of device the app runs on: the phone maker's system (MIUI, EMUI) and tablet or phone.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Xiaomi's MIUI (Xiaomi, Redmi and POCO devices). */
    public static final boolean isMiui() {
        return isMaker("xiaomi") || isMaker("redmi") || isMaker("poco");
    }

    /** Huawei's EMUI (Huawei and Honor devices). */
    public static final boolean isEmui() {
        return isMaker("huawei") || isMaker("honor");
    }

    /** A large or extra-large screen, as Android classifies screen sizes. */
    public static final boolean isTablet() {
        Configuration configuration = BusUtils.getAppContext().getResources().getConfiguration();
        // Only the size bits are kept, so a normal phone's size is below SCREENLAYOUT_SIZE_LARGE
        // and the result is false.
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private static boolean isMaker(String name) {
        // Either field may match, with case ignored; a null build field just gives false.
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }
}
