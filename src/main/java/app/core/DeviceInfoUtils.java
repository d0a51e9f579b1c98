/*
 * Static helpers that report device, package, locale, SIM and network details. Every method except
 * the three Build getters first offers the call to PatchProxy and runs its own code only when no
 * patch answers. SIM operator and network type are cached in static fields once a non-empty value
 * is seen. The unique id is kept through NetPrefs, so it survives across calls and is created on
 * first demand. Lookups that fail mostly fall back to "" or -1 rather than throwing.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.Locale;

/**
 * 获取设备信息
 */
public class DeviceInfoUtils {
    // Robust hotfix hook: when a patch is loaded, PatchProxy routes the call to it.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Process-wide caches. A non-empty value is returned on every later call without querying the
     * system again.
     */
    public static String cachedSimOperator;
    /**
     * Written only by getNetworkType, and only when an active network was found.
     */
    public static String cachedNetworkType;

    /**
     * These three read Build fields directly and, unlike the other methods, never go through
     * PatchProxy.
     */
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getLanguage() {
        // A loaded Robust patch can replace the result. The local code runs only when
        // result.isSupported is false. Every method below follows the same pattern.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4402, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Gives the language code of the default locale at call time, for example "en". A change
        // of default locale shows on the next call.
        return Locale.getDefault().getLanguage();
    }

    /**
     * On a device whose SUPPORTED_64_BIT_ABIS list is empty, nothing can match and the result is
     * false.
     */
    public static boolean is64Bit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4401, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True when the primary ABI is listed among the device's 64-bit ABIs.
        return Arrays.asList(Build.SUPPORTED_64_BIT_ABIS).contains(Build.CPU_ABI);
    }

    public static int getScreenWidth(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4404,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Pixel sizes come from the context's resource display metrics. Width and height are
        // separate calls, so a rotation between them can mix values from two orientations.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4405,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static String getPackageName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4406,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4407,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // -1 when the package lookup fails.
        int version = -1;
        // Any exception is swallowed here, not only a missing package.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionCode;
        } catch (Exception e) {
        }
        return version;
    }

    public static String getVersionName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4408,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Stays "" when getPackageInfo throws, so the method never returns null.
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;

            // A null or empty versionName comes back as "".
            if (version == null || version.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
        }
        return version;
    }


    public static String getSimOperator(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4410,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // An empty cache counts as unset, so a failed or empty lookup is tried again on the next
        // call.
        if (TextUtils.isEmpty(cachedSimOperator) == false) {
            return cachedSimOperator;
        }
        String operator = "";
        try {
            // getSimOperator gives the SIM operator's MCC+MNC digits. They are read only when the
            // SIM reports SIM_STATE_READY.
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            boolean readyToCheck = false;

            // is simcard ready ?
            if (TelephonyManager.SIM_STATE_READY == telManager.getSimState()) {
                readyToCheck = true;
            }

            // A SIM that is absent or not ready leaves operator as "" and the cache untouched.
            if (readyToCheck) {
                operator = telManager.getSimOperator();

                cachedSimOperator = operator;
            }
        } catch (Exception e) {
            // Any failure, such as a null telephony service, gives "" without changing the cache.
            operator = "";
        }
        return operator;
    }

    public static String getNetworkType(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4411,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(cachedNetworkType) == false) {
            return cachedNetworkType;
        }
        String netType = "";
        try {
            // A null ConnectivityManager or any other exception ends in the catch and yields "".
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // With no active network the result is "" and is not cached. After the first non-empty
            // result, later network changes are not seen.
            if (info != null) {
                // getTypeName gives names such as "WIFI" or "MOBILE". A Wi-Fi connection keeps
                // "WIFI" as is.
                netType = info.getTypeName();
                // For mobile networks the subtype name replaces the generic "mobile" type.
                if ("mobile".equals(netType.toLowerCase())) {
                    // 移动网络下获取子类型名
                    netType = info.getSubtypeName();
                }
                // Example: on a mobile LTE connection, "MOBILE" lowercases to "mobile", the
                // subtype "LTE" replaces it, and "LTE" is cached. An empty subtype name is cached
                // too but, being empty, is looked up again next time.
                cachedNetworkType = netType;
            }
        } catch (Exception e) {
            netType = "";
        }
        return netType;
    }

    public static String getUniqueId(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4415,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // On first use the current time in milliseconds is stored as the id. Later calls return
        // that stored value.
        if (TextUtils.isEmpty(NetPrefs.getInstance(context).getStoredId())) {
            // Example: a first call at millisecond 1234 stores "1234", and every later call
            // returns "1234" for as long as NetPrefs keeps it.
            NetPrefs.getInstance(context).setStoredId(System.currentTimeMillis() + "");
        }
        // The returned value is read back from NetPrefs, not taken from the string just written.
        return NetPrefs.getInstance(context).getStoredId();
    }

    public static String getChannel(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 4414,
                new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String channelCode = "";
        try {
            // Reads the "app_channel" meta-data entry. If the package is not found, the result is
            // "".
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // If the meta-data bundle lacks the key, Bundle.getString gives null, so the result
            // can be null as well as "".
            channelCode = info.metaData.getString("app_channel");
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package is caught here. Its stack trace is printed and the initial ""
            // is returned.
            e.printStackTrace();
        }
        return channelCode;
    }
}
