/*
 * Wraps one private SharedPreferences file in an app-wide singleton of typed getters and setters,
 * each reading or writing a single key with a fixed default. init must run before getInstance,
 * which throws otherwise, and the first init's context is the one kept. Every method from
 * getInstance through setDebugEnabled first asks PatchProxy whether a replacement is installed
 * through changeQuickRedirect and, if so, returns that result without touching preferences.
 * Several getter and setter pairs with unrelated names share one key, so editing a key field
 * changes both methods that use it.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SettingsStore {
    /**
     * Shared hook handed to every PatchProxy.proxy call below; the isSupported flag of the
     * returned result decides whether the method's own body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned together with instance inside init, and only on the first successful call.
     */
    public static Context appContext;
    /**
     * Singleton written only by init and read by getInstance; both are static synchronized, so the
     * null check and the assignment cannot interleave between threads.
     */
    public static SettingsStore instance;
    /**
     * Key names are computed once at class load by StringDecoder.decode. Each key must keep a
     * single value type, because SharedPreferences getters throw ClassCastException when the
     * stored value has another type.
     */
    public static final String launchCountKey = StringDecoder.decode("", "");
    public static final String volumeKey = StringDecoder.decode("", "");
    public static final String lastSyncKey = StringDecoder.decode("", "");
    public static final String threadCountKey = StringDecoder.decode("", "");
    public static final String startPageKey = StringDecoder.decode("",
            "");
    public static final String pageSizeKey = StringDecoder.decode("", "");
    public static final String languageKey = StringDecoder.decode("",
            "");
    public static final String enabledKey = StringDecoder.decode("", "");
    public static final String cacheSizeKey = StringDecoder.decode("",
            "");
    public static final String autoSaveKey = StringDecoder.decode("", "");
    public static final String qualityKey = StringDecoder.decode("",
            "");
    public static final String modeKey = StringDecoder.decode("",
            "");
    public static final String maxItemsKey = StringDecoder.decode("",
            "");
    public static final String historyKey = StringDecoder.decode("", "");
    public static final String retainKey = StringDecoder.decode("", "");
    public static final String autoPlayKey = StringDecoder.decode("", "");
    public static final String notifyKey = StringDecoder.decode("", "");
    public static final String launchKey = StringDecoder.decode("", "");
    public static final String mutedKey = StringDecoder.decode("",
            "");
    public static final String playbackKey = StringDecoder.decode("",
            "");
    public static final String networkTimeoutKey = StringDecoder.decode("",
            "");
    public static final String threadKey = StringDecoder.decode("", "");
    public static final String versionKey = StringDecoder.decode("", "");
    public static final String bitrateKey = StringDecoder.decode("", "");
    public static final String debugKey = StringDecoder.decode("", "");
    public static final String vibrateKey = StringDecoder.decode("",
            "");
    /**
     * Unlike the keys above, these four are not final, so other code may reassign them after class
     * load.
     */
    public static String fontSizeKey = StringDecoder.decode("", "");
    public static String cacheKey = StringDecoder.decode("", "");
    public static String sampleRateKey = StringDecoder.decode("", "");
    public static String volumeLevelKey = StringDecoder.decode("", "");

    /**
     * Backing store for most accessors; the methods that go through getInstance().prefs instead
     * always use the singleton's file, even when called on an instance built with the public
     * constructor.
     */
    public final SharedPreferences prefs;

    /**
     * Opens the private preferences file under a decoded name. It does not set instance, so
     * getInstance still throws unless init has run.
     */
    public SettingsStore(Context context) {
        this.prefs = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
    }

    /**
     * Returns the singleton created by init. Before init it throws IllegalStateException, whose
     * message begins with the class's simple name.
     */
    public static synchronized SettingsStore getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2549, new Class[0], SettingsStore.class);
        if (result.isSupported) {
            return (SettingsStore) result.result;
        }

        SettingsStore settingsStore = instance;
        if (settingsStore == null) {
            throw new IllegalStateException(SettingsStore.class.getSimpleName() + StringDecoder.decode("", ""));
        }

        return settingsStore;
    }

    /**
     * Creates the singleton on the first call only. A later call with another context is ignored,
     * so prefs and appContext both keep the first context.
     */
    public static synchronized void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 2548, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (instance == null) {
            instance = new SettingsStore(context);
            appContext = context;
        }
    }

    /**
     * Reads confirmedKey, the key setConfirmed writes; false until a value has been stored.
     */
    public boolean isEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2558, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        return this.prefs.getBoolean(confirmedKey, false);
    }

    /**
     * Backed by pageSizeKey, the same key setLaunchCount writes; returns 0 when unset.
     */
    public int getLaunchCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2563, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(pageSizeKey, 0);
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a
     * following getLaunchCount already sees the new count.
     */
    public void setLaunchCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 2564, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(pageSizeKey, count).apply();
    }

    /**
     * Writes versionKey, which getRetainCount reads back. It goes through getInstance(), so it
     * throws when init has not run, even if called on a constructed instance.
     */
    public void setRecordIndex(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 2605, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getInstance().prefs.edit().putInt(versionKey, index).apply();
    }

    /**
     * The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, while prefs
     * stores the boolean itself under autoPlayKey.
     */
    public void setAutoPlayEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2610, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putBoolean(autoPlayKey, enabled).apply();
    }

    /**
     * Stores under startPageKey, the key getPageSize reads; for example setVolumeLevel(7) makes
     * getPageSize return 7.
     */
    public void setVolumeLevel(int level) {
        if (PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 2582, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(startPageKey, level).apply();
    }

    /**
     * Reads qualityKey, the key setVersionCode writes; 0 when unset.
     */
    public int getVolume() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2573, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(qualityKey, 0);
    }

    /**
     * Writes modeKey, which getStartPage reads back.
     */
    public void setSampleRate(int rate) {
        if (PatchProxy.proxy(new Object[]{new Integer(rate)}, this, changeQuickRedirect, false, 2576, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(modeKey, rate).apply();
    }

    /**
     * Goes through getInstance() and writes playbackKey, the value getHistoryLimit returns.
     */
    public void setPlaybackMode(int mode) {
        if (PatchProxy.proxy(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 2602, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getInstance().prefs.edit().putInt(playbackKey, mode).apply();
    }

    /**
     * Reads vibrateKey from the singleton, the key setVibrate writes. Unlike the other flags it
     * defaults to true, so it stays true until setVibrate(false) is stored.
     */
    public boolean isNotifyEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2599, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        return getInstance().prefs.getBoolean(vibrateKey, true);
    }

    /**
     * Decodes its key inline on every call instead of using a field, and no getter in this class
     * reads that key back.
     */
    public void setShowHints(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2559, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putBoolean(StringDecoder.decode("", ""), show).apply();
    }

    /**
     * Stores the flag under historyKey.
     */
    public void setMuted(boolean muted) {
        if (PatchProxy.proxy(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2607, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putBoolean(historyKey, muted).apply();
    }

    /**
     * Reads enabledKey, the key setBitrate writes; after setBitrate(128) this returns 128.
     */
    public int getRetryCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2565, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(enabledKey, 0);
    }

    /**
     * Reads defaultModeKey, written by setSyncInterval, and returns 1 rather than 0 when nothing
     * is stored.
     */
    public int getDefaultMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2562, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(defaultModeKey, 1);
    }

    /**
     * Writes enabledKey, so the stored value comes back from getRetryCount.
     */
    public void setBitrate(int kbps) {
        if (PatchProxy.proxy(new Object[]{new Integer(kbps)}, this, changeQuickRedirect, false, 2566, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(enabledKey, kbps).apply();
    }

    /**
     * Writes through the singleton under vibrateKey, the flag isNotifyEnabled reads.
     */
    public void setVibrate(boolean vibrate) {
        if (PatchProxy.proxy(new Object[]{new Byte(vibrate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2600, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getInstance().prefs.edit().putBoolean(vibrateKey, vibrate).apply();
    }

    /**
     * Reads lastSyncKey. When the key is absent the default is the current clock in milliseconds,
     * so the result differs between calls until initLastSyncTime stores a fixed value.
     */
    public long getLastCacheTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2554, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }

        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences.getLong(lastSyncKey, System.currentTimeMillis());
    }

    /**
     * Reads threadCountKey, the key setThreadCount writes.
     */
    public int getFontSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2579, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(threadCountKey, 0);
    }

    /**
     * Writes cacheSizeKey, the key getThreadCount reads; setCacheSize(64) makes getThreadCount
     * return 64.
     */
    public void setCacheSize(int bytes) {
        if (PatchProxy.proxy(new Object[]{new Integer(bytes)}, this, changeQuickRedirect, false, 2570, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(cacheSizeKey, bytes).apply();
    }

    /**
     * Reads startPageKey, which setVolumeLevel writes.
     */
    public int getPageSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2581, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(startPageKey, 0);
    }

    /**
     * Reads notifyKey, written by setLayoutMode; 0 when unset.
     */
    public int getMaxItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2611, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(notifyKey, 0);
    }

    /**
     * Writes maxItemsKey, which getCacheLimit reads.
     */
    public void setMaxItemsValue(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 2578, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(maxItemsKey, count).apply();
    }

    /**
     * Reads cacheSizeKey, the value setCacheSize stores.
     */
    public int getThreadCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2569, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(cacheSizeKey, 0);
    }

    /**
     * Like setShowHints, it decodes its key inline on every call rather than using a field.
     */
    public void setDarkMode(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2557, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putBoolean(StringDecoder.decode("", ""), enabled).apply();
    }

    /**
     * Writes threadCountKey, which getFontSize reads back.
     */
    public void setThreadCount(int threads) {
        if (PatchProxy.proxy(new Object[]{new Integer(threads)}, this, changeQuickRedirect, false, 2580, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(threadCountKey, threads).apply();
    }

    /**
     * Reads playbackKey from the singleton, the key setPlaybackMode writes; 0 when unset.
     */
    public int getHistoryLimit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2601, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return getInstance().prefs.getInt(playbackKey, 0);
    }

    /**
     * Reports whether a value of any type is stored under key; initLastSyncTime relies on it so
     * that it does not overwrite an existing value.
     */
    public boolean hasKey(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2556, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        return this.prefs.contains(key);
    }

    /**
     * Reads languageKey, the key setLanguageId writes.
     */
    public int getTheme() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2567, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(languageKey, 0);
    }

    /**
     * Writes notifyKey, so the value comes back from getMaxItems.
     */
    public void setLayoutMode(int mode) {
        if (PatchProxy.proxy(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 2612, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(notifyKey, mode).apply();
    }

    /**
     * Reads configCheckedKey, set by setConfigChecked; false by default.
     */
    public boolean isAutoSave() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2560, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        return this.prefs.getBoolean(configCheckedKey, false);
    }

    /**
     * Writes defaultModeKey; after setSyncInterval(15), getDefaultMode returns 15 instead of its
     * default 1.
     */
    public void setSyncInterval(int minutes) {
        if (PatchProxy.proxy(new Object[]{new Integer(minutes)}, this, changeQuickRedirect, false, 2561, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(defaultModeKey, minutes).apply();
    }

    /**
     * Writes languageKey, which getTheme reads.
     */
    public void setLanguageId(int languageId) {
        if (PatchProxy.proxy(new Object[]{new Integer(languageId)}, this, changeQuickRedirect, false, 2568, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(languageKey, languageId).apply();
    }

    /**
     * Reads maxItemsKey, written by setMaxItemsValue.
     */
    public int getCacheLimit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2577, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(maxItemsKey, 0);
    }

    /**
     * Writes autoSaveKey, which getFlags reads back.
     */
    public void setNetworkTimeout(int timeoutMs) {
        if (PatchProxy.proxy(new Object[]{new Integer(timeoutMs)}, this, changeQuickRedirect, false, 2572, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(autoSaveKey, timeoutMs).apply();
    }

    /**
     * Reads modeKey, the key setSampleRate writes.
     */
    public int getStartPage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2575, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(modeKey, 0);
    }

    /**
     * Reads versionKey through getInstance(), the key setRecordIndex writes.
     */
    public int getRetainCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2604, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return getInstance().prefs.getInt(versionKey, 0);
    }

    /**
     * Reads autoSaveKey, the value setNetworkTimeout stores.
     */
    public int getFlags() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2571, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return this.prefs.getInt(autoSaveKey, 0);
    }

    /**
     * Stores the value only if no value has been stored under the key yet.
     */
    public void initLastSyncTime(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, this, changeQuickRedirect, false, 2555, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String key = lastSyncKey;
        // After initLastSyncTime(1000), a later initLastSyncTime(2000) leaves 1000 in place, and
        // getLastCacheTime then returns 1000 instead of the clock.
        if (!hasKey(key)) {
            SharedPreferences prefs = this.prefs;
            prefs.edit().putLong(key, value).apply();
        }
    }

    /**
     * Writes qualityKey, the key getVolume reads.
     */
    public void setVersionCode(int versionCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(versionCode)}, this, changeQuickRedirect, false, 2574, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putInt(qualityKey, versionCode).apply();
    }

    /**
     * Stores the flag under retainKey.
     */
    public void setDebugEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2609, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.prefs.edit().putBoolean(retainKey, enabled).apply();
    }

    /**
     * Static fields initialise in the order they appear, so these are set after the keys at the
     * top but still during class load, before any instance method can run.
     */
    public static final String confirmedKey = StringDecoder.decode("", "");
    public static final String configCheckedKey = StringDecoder.decode("", "");
    public static final String disagreedKey = StringDecoder.decode("", "");
    public static final String agreeClickKey = StringDecoder.decode("", "");
    public static final String disagreeClickKey = StringDecoder.decode("", "");
    public static final String defaultModeKey = StringDecoder.decode("", "");

    /** The user confirmed the privacy agreement (HintDialogFragment); isEnabled() reads it. */
    public void setConfirmed(boolean confirmed) {
        this.prefs.edit().putBoolean(confirmedKey, confirmed).apply();
    }

    /** The remote switch was answered "no dialogs" (SplashActivity); isAutoSave() reads it. */
    public void setConfigChecked(boolean checked) {
        this.prefs.edit().putBoolean(configCheckedKey, checked).apply();
    }

    /**
     * This method and those below skip the PatchProxy check and always read or write prefs
     * directly.
     */
    public void setDisagreed(boolean disagreed) {
        this.prefs.edit().putBoolean(disagreedKey, disagreed).apply();
    }

    public boolean isDisagreed() {
        return this.prefs.getBoolean(disagreedKey, false);
    }

    /**
     * Click counters default to 0. No method here increments them, so a caller reads, adds one and
     * sets; for example a count of 2 becomes setAgreeClickCount(3).
     */
    public int getAgreeClickCount() {
        return this.prefs.getInt(agreeClickKey, 0);
    }

    public void setAgreeClickCount(int count) {
        this.prefs.edit().putInt(agreeClickKey, count).apply();
    }

    public int getDisagreeClickCount() {
        return this.prefs.getInt(disagreeClickKey, 0);
    }

    public void setDisagreeClickCount(int count) {
        this.prefs.edit().putInt(disagreeClickKey, count).apply();
    }
}
