/*
 * Works out progress hints from counters kept in AppSettings. recordUsage adds one to today's
 * entry in each daily-count map whose slot has a nonzero, unexpired timestamp, and so writes the
 * counts that getHint reads. getHint checks a fixed sequence of gates: the retry count,
 * accumulated progress, the first slot's expiry, then three stages over record slots 0, 1 and 2.
 * It returns the text for the first gate that fails, or an empty string once all pass. Each public
 * method returns the patch proxy's result instead when the proxy reports the call handled.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class QuotaHints {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final QuotaHints INSTANCE = new QuotaHints();

    /**
     * In getHint, a retry count minus one below this returns a fixed hint before any other check.
     */
    private static final int WARMUP   = 3;
    /**
     * Between WARMUP and this bound getHint reports how many steps remain, and exactly at this
     * value it returns a separate fixed hint.
     */
    private static final int BANNED   = 20;

    /**
     * Compared with the accumulated milliseconds from ProgressTracker; below it the shortfall is
     * shown.
     */
    private static final int    LAST_LOGIN_THRESHOLD = 100_000;

    /**
     * Timeout values below this block the second stage, and values below EXTENDED_INTERVAL block
     * the third; the hint shows the difference.
     */
    private static final int    SAFE_INTERVAL = 30;
    private static final int    EXTENDED_INTERVAL = 36;
    /**
     * A day counts toward a stage only when its entry in that stage's map is at least this.
     */
    private static final int    ERRORS_REQUIRED = 5;

    // Bumps today's counter for every started, unexpired slot of both record lists.
    public static void recordUsage() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2077, new Class[0], void.class).isSupported) {
            return;
        }
        // Slot i of this timestamp list pairs with map i of the record list, so the record list
        // must be at least as long.
        List<Long> timestamps = AppSettings.getIdList();
        for (int i = 0; i < timestamps.size(); i++) {
            long t = timestamps.get(i);
            // A zero timestamp marks a slot not yet started; such slots and expired ones are left
            // uncounted.
            if (t == 0L || TimeUtils.isExpired(System.currentTimeMillis(), t)) continue;
            List<HashMap<String, Integer>> usageLog = AppSettings.getRecordList();
            String today = TimeUtils.currentDayKey();
            HashMap<String, Integer> log = usageLog.get(i);
            // A missing day entry starts from zero, so the first use on a given day stores 1.
            Integer existing = log.get(today);
            int count = (existing != null) ? existing : 0;
            log.put(today, count + 1);
            // The incremented map is placed into a mutable copy of the list, which is then saved
            // back whole.
            List<HashMap<String, Integer>> updated = CollectionsKt.toMutableList(usageLog);
            updated.set(i, log);
            AppSettings.setRecordList(updated);
        }

        // Same counting as above, but pairing the timestamp list with the map list.
        List<Long> failureTimes = AppSettings.getTimestampList();
        for (int i = 0; i < failureTimes.size(); i++) {
            long t = failureTimes.get(i);
            if (t == 0L || TimeUtils.isExpired(System.currentTimeMillis(), t)) continue;
            List<HashMap<String, Integer>> failureLog = AppSettings.getMapList();
            String today = TimeUtils.currentDayKey();
            HashMap<String, Integer> log = failureLog.get(i);
            Integer existing = log.get(today);
            int count = (existing != null) ? existing : 0;
            log.put(today, count + 1);
            List<HashMap<String, Integer>> updated = CollectionsKt.toMutableList(failureLog);
            updated.set(i, log);
            AppSettings.setMapList(updated);
        }
    }

    // Days with at least ERRORS_REQUIRED entries needed to pass a stage.
    private static final int    MIN_CHECKPOINTS      = 2;


    // Walks the stages in order and returns the hint for the first one not yet reached.
    public String getHint() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2074, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: getMaxRetries() of 8 gives j = 7, which passes WARMUP and yields a hint
        // carrying 20 - 7 = 13.
        final int j = AppSettings.getMaxRetries() - 1;
        if (j < WARMUP)   return StringDecoder.decode("","");
        if (j < BANNED) {
            return StringDecoder.decode("","") + (BANNED - j) + StringDecoder.decode("","");
        }
        if (j == BANNED) return StringDecoder.decode("","");
        // Example: 40,000 accumulated milliseconds are below 100,000, so the formatted remainder
        // of 60,000 is shown.
        if (ProgressTracker.getInstance().getAccumulatedMillis() < LAST_LOGIN_THRESHOLD) {
            return StringDecoder.decode("", "") + AmountFormatter.formatCount(LAST_LOGIN_THRESHOLD - ProgressTracker.getInstance().getAccumulatedMillis())
                    + StringDecoder.decode("","");
        }
        // Reads slot 0 of the timestamp list, so that list must not be empty at this point.
        if (TimeUtils.isExpired(System.currentTimeMillis(), AppSettings.getIdList().get(0))) {
            return StringDecoder.decode("","");
        }

        // First stage
        int failedDays = 0;
        // Counts the days in slot 0's map whose value reaches ERRORS_REQUIRED; the stage passes
        // once MIN_CHECKPOINTS such days exist.
        for (Map.Entry<String, Integer> entry : AppSettings.getRecordList().get(0).entrySet()) {
            boolean eq = entry.getValue() >= ERRORS_REQUIRED;
            if (eq) failedDays++;
        }
        if (failedDays < MIN_CHECKPOINTS) {
            HashMap<String, Integer> map = AppSettings.getRecordList().get(0);
            Map<String, Integer> failures = new LinkedHashMap<>();
            for (HashMap.Entry<String, Integer> entry : map.entrySet()) {
                boolean eq = entry.getValue() >= ERRORS_REQUIRED;
                if (eq) failures.put(entry.getKey(), entry.getValue());
            }
            // No day qualifies yet, so the hint shows how many more are needed today; for example,
            // a count of 3 today gives 5 - 3 = 2.
            if (failures.isEmpty()) {
                return StringDecoder.decode("","") + (ERRORS_REQUIRED - (map.get(TimeUtils.currentDayKey()) != null ? map.get(TimeUtils.currentDayKey()) : 0)) + StringDecoder.decode("","");
            }
            // Here exactly one day qualifies, and the greatest key by string order is taken. If
            // that day is not today, today's remaining count is shown; for example, if yesterday
            // qualified and today holds 2, the hint shows 3. If it is today, the fixed hint below
            // is returned.
            if (failures.size() != 1 || !Objects.equals(Collections.max(failures.entrySet(), Map.Entry.comparingByKey()).getKey(), TimeUtils.currentDayKey())) {
                return (StringDecoder.decode("","") + (ERRORS_REQUIRED - (map.get(TimeUtils.currentDayKey()) != null ? map.get(TimeUtils.currentDayKey()) : 0)) + StringDecoder.decode("","") );
            }
            return StringDecoder.decode("","");
        }
        // Second stage

        if (AppSettings.getTimeoutMs() < SAFE_INTERVAL) {
            return StringDecoder.decode("","") + (SAFE_INTERVAL - AppSettings.getTimeoutMs()) + StringDecoder.decode("","");
        }
        int failedDays2 = 0;
        // Repeats the first stage's day counting on record slot 1.
        for (Map.Entry<String, Integer> entry : AppSettings.getRecordList().get(1).entrySet()) {
            boolean eq = entry.getValue() >= ERRORS_REQUIRED;
            if (eq) failedDays2++;
        }
        if (failedDays2 < MIN_CHECKPOINTS) {
            HashMap<String, Integer> map = AppSettings.getRecordList().get(1);
            Map<String, Integer> failures = new LinkedHashMap<>();
            for (HashMap.Entry<String, Integer> entry : map.entrySet()) {
                boolean eq = entry.getValue() >= ERRORS_REQUIRED;
                if (eq) failures.put(entry.getKey(), entry.getValue());
            }
            if (failures.isEmpty()) {
                return StringDecoder.decode("","") + (ERRORS_REQUIRED - (map.get(TimeUtils.currentDayKey()) != null ? map.get(TimeUtils.currentDayKey()) : 0)) + StringDecoder.decode("","");
            }
            if (failures.size() != 1 || !Objects.equals(Collections.max(failures.entrySet(), Map.Entry.comparingByKey()).getKey(), TimeUtils.currentDayKey())) {
                return (StringDecoder.decode("","") + (ERRORS_REQUIRED - (map.get(TimeUtils.currentDayKey()) != null ? map.get(TimeUtils.currentDayKey()) : 0)) + StringDecoder.decode("","") );
            }
            return StringDecoder.decode("","");
        }
        // Third stage

        if (AppSettings.getTimeoutMs() < EXTENDED_INTERVAL) {
            return StringDecoder.decode("","") + (EXTENDED_INTERVAL - AppSettings.getTimeoutMs()) + StringDecoder.decode("","");
        }
        int failedDays3 = 0;
        for (Map.Entry<String, Integer> entry : AppSettings.getRecordList().get(2).entrySet()) {
            boolean eq = entry.getValue() >= ERRORS_REQUIRED;
            if (eq) failedDays3++;
        }
        if (failedDays3 < MIN_CHECKPOINTS) {
            HashMap<String, Integer> map = AppSettings.getRecordList().get(2);
            Map<String, Integer> failures = new LinkedHashMap<>();
            for (HashMap.Entry<String, Integer> entry : map.entrySet()) {
                boolean eq = entry.getValue() >= ERRORS_REQUIRED;
                if (eq) failures.put(entry.getKey(), entry.getValue());
            }
            if (failures.isEmpty()) {
                return StringDecoder.decode("","") + (ERRORS_REQUIRED - (map.get(TimeUtils.currentDayKey()) != null ? map.get(TimeUtils.currentDayKey()) : 0)) + StringDecoder.decode("","");
            }
            if (failures.size() != 1 || !Objects.equals(Collections.max(failures.entrySet(), Map.Entry.comparingByKey()).getKey(), TimeUtils.currentDayKey())) {
                return (StringDecoder.decode("","") + (ERRORS_REQUIRED - (map.get(TimeUtils.currentDayKey()) != null ? map.get(TimeUtils.currentDayKey()) : 0)) + StringDecoder.decode("","") );
            }
            return StringDecoder.decode("","");
        }

        // Every gate passed, so no hint is given.
        return "";
    }

    public String percentHint() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2076, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: a backoff factor of 3 over a threshold of 4 gives 75, and with a cache TTL of
        // 70 the gap is 5.
        double gap = AppSettings.getBackoffFactor() * 100 / AppSettings.getThreshold() - AppSettings.getCacheTtl();
        // The gap is rounded up before formatting, and a gap of zero or below yields an empty
        // string.
        return gap > 0 ? StringDecoder.decode("","") + AmountFormatter.formatCount((long) Math.ceil(gap)) + StringDecoder.decode("","") : "";
    }

    /**
     * Returns the proxy's result when the proxy handles the call, otherwise an empty string.
     */
    public String currentKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2075, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        AppSettings.getMaxRetries();
        final AppRemoteConfig config = AppConfig.getConfig();
        if (config != null) {
            List<ArcRange> records = config.getUpdateRecords();
            if (records != null) {
                for (ArcRange range : records) {

                }
            }
        }
        return "";
    }

}
