/*
 * Wraps a SharedPreferences and an on/off flag, each in its own holder. Every Prefs writer opens
 * its own editor, applies it and returns the Prefs so calls chain. Each write is therefore a
 * separate asynchronous commit, not one batch.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * What DowngradeController keeps its level in: prefs, a SharedPreferences store whose writes chain,
 * and features, the switch that turns the downgrade on.
 */
public class StoreConfig {
    public final Prefs prefs;
    public final Features features;

    public StoreConfig(SharedPreferences preferences, boolean active) {
        this.prefs = new Prefs(preferences);
        this.features = new Features(active);
    }

    public static final class Prefs {
        public final SharedPreferences preferences;

        public Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public long getLong(String key, long defValue) {
            return preferences.getLong(key, defValue);
        }

        public int getInt(String key, int defValue) {
            return preferences.getInt(key, defValue);
        }

        public Prefs putLong(String key, long value) {
            // apply updates the in-memory values at once and writes to disk later, so a getLong
            // right after putLong already returns the new value.
            preferences.edit().putLong(key, value).apply();
            return this;
        }

        public Prefs putInt(String key, int value) {
            preferences.edit().putInt(key, value).apply();
            return this;
        }

        /**
         * After remove, getLong and getInt return the caller's default again.
         */
        public Prefs remove(String key) {
            preferences.edit().remove(key).apply();
            return this;
        }
    }

    public static final class Features {
        public final boolean active;

        public Features(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }
    }
}
