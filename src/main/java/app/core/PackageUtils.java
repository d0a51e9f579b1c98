/*
 * Looks up, through PackageManager, which package installed a given package. It returns null when
 * the context is null, the package name is empty, or the lookup throws.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PackageUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getInstallerName(Context context, String str) {
        // A supported proxy result replaces the lookup entirely.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, str}, null, changeQuickRedirect, true, 3824, new Class[]{Context.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Stays null unless the lookup below succeeds.
        String installer = null;
        if (context != null && !TextUtils.isEmpty(str)) {
            PackageManager packageManager = context.getPackageManager();
            try {
                installer = packageManager.getInstallerPackageName(str);
            } catch (Exception unused) {
                // Unknown package: no installer.
            }
        }
        return installer;
    }
}
