/*
 * Moves a level index up and down through the rows of levels and saves the index and the time of
 * each change under keys built from keyPrefix. The constructor restores the saved level, and
 * downgrade and upgrade do nothing unless isEnabled is true. Downgrade raises the index by one, up
 * to the last row. Upgrade lowers it by one only after enough counted calls or after 30 minutes.
 */
package app.core;

public class DowngradeController {

    // Per level; the second column limits how many upgrade calls are counted before stepping down a level.
    public static final long[][] levels = {
            {1 * 60_000, 0, 10},
            {2 * 60_000, 5, 1},
            {4 * 60_000, 5, 1},
            {8 * 60_000, 4, 1},
            {16 * 60_000, 2, 1},
    };

    /**
     * Prepended to "downgrade_time" and "downgrade_index", so each controller with a different
     * prefix keeps its own saved level.
     */
    public String keyPrefix;

    public StoreConfig store;

    public int index;

    public long changeTime;
    public int count;

    /**
     * Set to 1 on every level change in either direction.
     */
    public int pending;
    public long windowStart;

    public DowngradeController(String key, StoreConfig storeConfig) {
        this.store = storeConfig;
        this.keyPrefix = key;

        this.index = 0;
        // With no saved time this reads 0, so aliveTime is the whole clock value, the 3-hour test
        // fails and both saved keys are removed.
        long changeTime = storeConfig.prefs.getLong(keyPrefix + "downgrade_time", 0);
        long aliveTime = System.currentTimeMillis() - changeTime;
        // A stored level is only restored within 3 hours of its last change.
        if (aliveTime < 3 * 3600_000) {
            int index = store.prefs.getInt(keyPrefix + "downgrade_index", 0);
            this.index = index;
        } else {
            store.prefs.remove(keyPrefix + "downgrade_time")
                    .remove(keyPrefix + "downgrade_index");
        }
    }

    public void downgrade() {
        if (!isEnabled()) {
            return;
        }
        int i = index;
        // At the last row the level stays where it is and only count is reset.
        if (i >= levels.length - 1) {
            count = 0;
            return;
        }
        long now = System.currentTimeMillis();
        index = i + 1;
        pending = 1;
        count = 0;
        changeTime = now;
        windowStart = now;
        // Saved so that a controller built within 3 hours resumes at this level.
        store.prefs.putLong(keyPrefix + "downgrade_time", now)
                .putInt(keyPrefix + "downgrade_index", index);
    }

    public final boolean isEnabled() {
        return store.features.isActive();
    }

    public void upgrade() {
        if (!isEnabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Step down a level once the count limit is reached or 30 minutes have passed since the last change.
        if (count >= levels[index][1] || now - windowStart > 1800_000) {
            // Example at index 1, whose limit is 5: after a downgrade, five calls raise count from
            // 0 to 5, and the sixth steps down to index 0. At index 0 the limit is 0, so every
            // call reaches this branch and changes nothing.
            if (index > 0) {
                now = System.currentTimeMillis();
                index = index - 1;
                pending = 1;
                count = 1;
                changeTime = now;
                windowStart = now;
                store.prefs.putLong(keyPrefix + "downgrade_time", now)
                        .putInt(keyPrefix + "downgrade_index", index);
            }
        } else {
            count = count + 1;
        }
    }
}
