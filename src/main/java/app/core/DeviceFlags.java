/*
 * Returns a fixed string from a static getter. No state or device query is involved.
 */
package app.core;

/** The device flag ParamsInterceptor sends; no device check is in the project, so the plain "0". */
public final class DeviceFlags {
    private DeviceFlags() {
    }

    public static String getFlag() {
        return "0";
    }
}
