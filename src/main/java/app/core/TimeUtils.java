/*
 * Day arithmetic on epoch milliseconds. Every comparison goes through startOfDay, which cuts a
 * time back to local midnight, so two times match when they fall on the same calendar day in the
 * device's default time zone. The class also formats times and builds today's yyyy-MM-dd key,
 * which getDateKey returns unchanged.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date helpers: day keys and day windows. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Today as yyyy-MM-dd. */
    public static String currentDayKey() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** True when time t lies on an earlier day than now. */
    public static boolean isExpired(long now, long t) {
        // Example: now at 09:00 today and t at 23:59 yesterday give different midnights, so the
        // result is true. A t later today, or on any future day, gives false.
        return startOfDay(t) < startOfDay(now);
    }

    /** True when both times lie on the same day (SendNoteCoroutine's daily notification count). */
    public static boolean isSameWindow(long a, long b) {
        return startOfDay(a) == startOfDay(b);
    }

    /** Today's key of the per-day counts (AppSettings.getMapList; RedWithdrawDialog, RedWithdrawItemDelegate): currentDayKey. */
    public static String getDateKey() {
        return currentDayKey();
    }

    /** True when time t lies on the same day as now (a withdraw already made today). */
    public static boolean isWithinWindow(long now, long t) {
        return isSameWindow(now, t);
    }

    /** The time given plus some minutes (RedWithdrawDialog's activity end). */
    public static long addMinutes(long time, int minutes) {
        // The L suffix makes the multiplication long, so large minute counts don't overflow int;
        // 90 minutes adds 5,400,000 ms.
        return time + minutes * 60_000L;
    }

    /**
     * The time formatted with the pattern given (RedWithdrawDialog's activity window). The callers'
     * patterns are hidden (StringDecoder tokens); one that is no date pattern falls back to HH:mm.
     */
    public static String format(long time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
        } catch (IllegalArgumentException e) {
            return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(time));
        }
    }

    private static long startOfDay(long time) {
        // Calendar.getInstance uses the default time zone, so day boundaries move when the
        // device's zone setting changes.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
