/*
 * Wraps one private SharedPreferences file, "_net_prefs", with typed getters and setters. On top
 * of those it builds named values: a cached install time, a stored id, an init time, per-day
 * retention flags, a shared cookie string and cookies keyed by URL path. A lazily created
 * singleton holds the Context, and getPrefs opens the file on first use, so every read and write
 * goes through it. Each method first calls PatchProxy.proxy with changeQuickRedirect. When the
 * result reports isSupported, the method returns that result, or simply returns, instead of
 * running its own body.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;

public class NetPrefs {

    /**
     * Static, so both the static and the instance methods pass the same redirect to every
     * PatchProxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        Charset.forName("UTF-8");
    }

    @Deprecated
    public static NetPrefs getInstance(Context context) {
        // Only the first call's context is kept; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (NetPrefs.class) {
                if (instance == null) {
                    instance = new NetPrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * Volatile, so that under double-checked locking a thread reading a non-null value outside the
     * lock sees a fully constructed object.
     */
    public static volatile NetPrefs instance;

    public final Context context;

    /**
     * Opened lazily by getPrefs and made volatile for the same double-checked pattern that
     * instance uses.
     */
    public volatile SharedPreferences prefs;

    public NetPrefs(Context context) {
        this.context = context;
    }

    public static NetPrefs getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4374, new Class[0], NetPrefs.class);
        if (proxy.isSupported) {
            return (NetPrefs) proxy.result;
        }
        if (instance == null) {
            synchronized (NetPrefs.class) {
                if (instance == null) {
                    // Unlike the deprecated overload, this one takes the Application from
                    // AppContextHolder on first creation, so callers need no context.
                    Application app = AppContextHolder.getInstance().getApplication();
                    instance = new NetPrefs(app);
                }
            }
        }
        return instance;
    }

    public final SharedPreferences getPrefs() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4375, new Class[0], SharedPreferences.class);
        if (proxy.isSupported) {
            return (SharedPreferences) proxy.result;
        }
        if (prefs == null) {
            // Locks the same class monitor as singleton creation, so the file is opened once for
            // each instance.
            synchronized (NetPrefs.class) {
                if (prefs == null) {
                    prefs = context.getSharedPreferences("_net_prefs", Context.MODE_PRIVATE);
                }
            }
        }
        return prefs;
    }

    public final String getString(String key, String defValue) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, defValue}, this, changeQuickRedirect, false, 4383, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Returns defValue when the key has never been written.
        return getPrefs().getString(key, defValue);
    }

    public final long getLong(String key, long defValue) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Long(defValue)}, this, changeQuickRedirect, false, 4381, new Class[]{String.class, Long.TYPE}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        return getPrefs().getLong(key, defValue);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        // The boolean goes to the proxy boxed as a Byte of 1 or 0, while the declared parameter
        // type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Byte(defValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4379, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return getPrefs().getBoolean(key, defValue);
    }

    public final void putString(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 4382, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        // Every setter writes one key through its own editor and commits it through applyChanges.
        applyChanges(editor);
    }

    public final void putLong(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 4380, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(key, value);
        applyChanges(editor);
    }

    public final void putBoolean(String key, boolean value) {
        if (PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4378, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        applyChanges(editor);
    }

    /**
     * @return 0 if it cannot be determined.
     */
    public long getFirstInstallTime() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4400, new Class[0], Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        PackageManager pkgManager = context.getPackageManager();
        // A stored 0 means not cached yet, so the package manager is queried on each call until a
        // nonzero time has been stored.
        long firstInstallTime = getLong("my_fir_inst", 0L);
        if (firstInstallTime == 0) {
            try {
                // If the package cannot be found, nothing is stored and 0 is returned, so the next
                // call tries again.
                PackageInfo info = pkgManager.getPackageInfo(context.getPackageName(), 0);
                firstInstallTime = info.firstInstallTime;
                putLong("my_fir_inst", firstInstallTime);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return firstInstallTime;
    }

    public String getStoredId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4397, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // An id that was never set reads as an empty string, not null.
        return getString("storedId", "");
    }

    public void setStoredId(String storedId) {
        if (PatchProxy.proxy(new Object[]{storedId}, this, changeQuickRedirect, false, 4396, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        putString("storedId", storedId);
    }

    /**
     * @return 0 if not exists.
     */
    public long getInitTime() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4391, new Class[0], Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        return getLong("init_time", 0L);
    }

    public void setInitTime(long crc) {
        if (PatchProxy.proxy(new Object[]{new Long(crc)}, this, changeQuickRedirect, false, 4390, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored unchanged under "init_time", the same key that getInitTime reads.
        putLong("init_time", crc);
    }

    public static void applyChanges(SharedPreferences.Editor editor) {
        if (PatchProxy.proxy(new Object[]{editor}, null, changeQuickRedirect, true, 4395, new Class[]{SharedPreferences.Editor.class}, Void.TYPE).isSupported) {
            return;
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getter sees the new value even before the disk write ends.
        editor.apply();
    }

    public void markRetention(int currentRetentionDay) {
        if (PatchProxy.proxy(new Object[]{new Integer(currentRetentionDay)}, this, changeQuickRedirect, false, 4392, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each day gets its own key, for example day 7 becomes "retention_7"; isRetained reads
        // that key and returns false for any day never marked.
        putBoolean("retention_" + currentRetentionDay, true);
    }

    public boolean isRetained(int retentionDay) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(retentionDay)}, this, changeQuickRedirect, false, 4393, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return getBoolean("retention_" + retentionDay, false);
    }

    public String getReportSharedCookie() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4385, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return getString("report_shared_cookie", "");
    }

    public void setReportSharedCookie(String sharedCookie) {
        if (PatchProxy.proxy(new Object[]{sharedCookie}, this, changeQuickRedirect, false, 4384, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        putString("report_shared_cookie", sharedCookie);
    }

    /**
     * @param url cookies are keyed by the hash of the url's path.
     * @return null if url is invalid.
     */
    public String getCookie(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 4387, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            URL urlObj = new URL(url);
            String key = urlObj.getPath();
            // Example: path "/a" hashes to 1554, giving the key "sp_cookie_1554". Paths with equal
            // hash codes share a key, and Math.abs leaves Integer.MIN_VALUE negative, so that key
            // keeps its minus sign.
            String key2 = "" + Math.abs(key.hashCode());
            // A valid URL with no saved cookie gives an empty string, while a malformed one gives
            // null from the catch below.
            return getString("sp_cookie_" + key2, "");
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * @param url cookies are keyed by the hash of the url's path.
     */
    public void saveCookie(String url, String cookie) {
        if (PatchProxy.proxy(new Object[]{url, cookie}, this, changeQuickRedirect, false, 4386, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // A malformed url throws here, and the cookie is dropped without any signal to the
            // caller.
            URL urlObj = new URL(url);
            String key = urlObj.getPath();
            // The key is built exactly as in getCookie; the two must stay in step for a saved
            // cookie to be found again.
            String key2 = "" + Math.abs(key.hashCode());
            putString("sp_cookie_" + key2, cookie);
        } catch (MalformedURLException ignored) {
        }
    }
}
