/*
 * Sends the ad code's log lines to Timber at debug, info or error level, under the tag the caller
 * gives.
 */
package app.core;

import timber.log.Timber;

/** The ad code's log lines, through Timber under the tag given. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String tag, String message) {
        // Timber.tag applies only to the next log call, so every method sets it again.
        Timber.tag(tag).d(message);
    }

    public static void logEvent(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    public static void logError(String tag, String message) {
        Timber.tag(tag).e(message);
    }
}
