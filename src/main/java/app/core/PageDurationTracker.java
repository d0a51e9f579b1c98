/*
 * Tracks how long each page class stays open, using one shared map. The first forPage for a class
 * records the start time and later calls keep it. endPage removes the entry and logs the elapsed
 * time when Logger is on.
 */
package app.core;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Page hook: forPage(page) gives the page's tracker, endPage() ends the page,
 * logging how long it was open since its tracker was first taken.
 */
public final class PageDurationTracker {
    private static final Map<String, Long> starts = new HashMap<>();
    private final String page;

    private PageDurationTracker(String page) {
        this.page = page;
    }

    public static PageDurationTracker forPage(Object page) {
        // Keys are class names, so two live instances of the same class share one start time.
        String name = page.getClass().getName();
        synchronized (starts) {
            if (!starts.containsKey(name)) {
                starts.put(name, SystemClock.elapsedRealtime());
            }
        }
        return new PageDurationTracker(name);
    }

    public void endPage() {
        Long start;
        synchronized (starts) {
            // Because the start is removed, a second endPage logs nothing. For example, a start at
            // 1000 ms and an end at 4500 ms logs "page end 3500 ms".
            start = starts.remove(page);
        }
        if (start != null && Logger.enabled) {
            Logger.d(page, "page end " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
