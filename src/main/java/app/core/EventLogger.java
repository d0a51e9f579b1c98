/*
 * Writes debug lines through Timber under one tag. Every method puts the event name first, then
 * its other arguments in their order.
 */
package app.core;

import timber.log.Timber;

/** LoadAd's ad event log: one line per event with its slot, scene, flags and count or time. */
public final class EventLogger {
    public static final String TAG = "AdEvent";

    private EventLogger() {
    }

    public static void logEventSimple(String slotId, String scene, String event, boolean flag, int count) {
        // For example, ("s1", "home", "show", true, 2) logs "show s1 home true 2".
        Timber.tag(TAG).d("%s %s %s %s %d", event, slotId, scene, flag, count);
    }

    public static void logEventWithTimes(String slotId, String scene, String event, boolean flag, boolean flag2, int count, long millis) {
        // The time is printed with an ms suffix, so 150 appears as 150ms.
        Timber.tag(TAG).d("%s %s %s %s %s %d %dms", event, slotId, scene, flag, flag2, count, millis);
    }

    public static void logEventFull(String slotId, String detail, String scene, String event, boolean flag, int count) {
        // Timber's tag applies to the next call only, which is why each method sets it again.
        Timber.tag(TAG).d("%s %s %s %s %s %d", event, slotId, detail, scene, flag, count);
    }

    public static void logEventShort(String tagId, String slotId, String event, boolean flag, int count) {
        Timber.tag(TAG).d("%s %s %s %s %d", event, tagId, slotId, flag, count);
    }

    public static void logEventWithTag(String tagId, String detail, String slotId, String event, boolean flag, int count) {
        Timber.tag(TAG).d("%s %s %s %s %s %d", event, tagId, detail, slotId, flag, count);
    }
}
