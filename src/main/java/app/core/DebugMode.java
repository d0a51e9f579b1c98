/*
 * Reports whether debug logging is on, by reading LogManager.instance's config on every call with
 * no caching.
 */
package app.core;

/** The log switch RedWithdrawItemDelegate checks before its debug lines: LogManager's config (ScreenUtils2.isFeatureEnabled). */
public final class DebugMode {
    private DebugMode() {
    }

    public static boolean isEnabled() {
        return LogManager.instance.getConfig().isEnabled();
    }
}
