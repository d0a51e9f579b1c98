/*
 * Holds the process-wide Application and a supplier of a source string, and drives init and
 * retention reporting through NetPrefs and PlatformReporter. init must run before getInstance,
 * which otherwise throws "sdk not init"; later init calls change nothing, so the first Application
 * and provider stay. scheduleInit stores an id and an init time, then re-posts itself on the main
 * thread while its condition holds, and reportRetention later turns that stored init time into a
 * day number.
 */
package app.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public class AppContextHolder {

    /**
     * Robust hook: when PatchProxy reports a method's id as supported, that method returns the
     * proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Volatile, so the double-checked locking in init never exposes a half-built instance to
     * another thread.
     */
    public static volatile AppContextHolder instance;
    public Function0<String> sourceProvider;
    public final Application application;

    public static void init(Application application, Function0<String> function0) {
        if (PatchProxy.proxy(new Object[]{application, function0}, null, changeQuickRedirect, true, 4326, new Class[]{Application.class, Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                // Second check under the lock, so two racing callers still create only one
                // instance.
                if (instance == null) {
                    instance = new AppContextHolder(application);
                    instance.sourceProvider = function0;
                }
            }
        }
    }

    public static AppContextHolder getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4327, new Class[0], AppContextHolder.class);
        if (result.isSupported) {
            return (AppContextHolder) result.result;
        }
        return Objects.requireNonNull(instance, "sdk not init");
    }

    public void reportRetention() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4330, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long initTime = NetPrefs.getInstance().getInitTime();
        // Elapsed days, rounded up, so any partial day counts as a whole one: 36 hours gives 1.5
        // and then 2, while zero elapsed time gives 0.
        int ceil = (int) Math.ceil(((System.currentTimeMillis() - initTime) * 1.0d) / 1000.0d / 86400.0d);
        if (NetPrefs.getInstance().isRetained(ceil)) {
            NetPrefs.getInstance().markRetention(ceil);
            PlatformReporter.report("rentention_" + ceil);
        }
    }

    public String getSource() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4329, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The provider runs on every call and its result is not cached; if sourceProvider was
        // never set, invoke throws NullPointerException.
        return sourceProvider.invoke();
    }

    public AppContextHolder(Application application) {
        this.application = application;
    }

    /**
     * i is the attempt number: calls with i above 15 do nothing, and a negative i records and
     * reports once without scheduling a retry.
     */
    public void scheduleInit(final int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4328, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NetPrefs defaultInstance = NetPrefs.getInstance();
        // The id is set only once, from the current time, and is kept on every later call.
        if (defaultInstance.getStoredId() == null) {
            defaultInstance.setStoredId(String.valueOf(System.currentTimeMillis()));
        }
        // setInitTime makes the init time non-zero, so after the first pass the chain continues
        // only while the stored cookie equals the empty string.
        if ((defaultInstance.getInitTime() == 0 || "".equals(defaultInstance.getReportSharedCookie())) && i <= 15) {
            defaultInstance.setInitTime(System.currentTimeMillis());
            PlatformReporter.report("app_init");
            if (i >= 0) {
                // Delay is i*5 seconds: i=0 re-runs at once, i=1 after 5 s, and i=15 after 75 s;
                // the call that follows, with i=16, stops, so a chain started at 0 reports at most
                // 16 times.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4331, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        AppContextHolder.this.scheduleInit(i + 1);
                    }
                }, ((long) (i * 5)) * 1000);
            }
        }
    }

    public Application getApplication() {
        return application;
    }
}
