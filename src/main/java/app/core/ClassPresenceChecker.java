/*
 * Reports whether a class can be loaded by its name, and turns any failure to load it into false.
 */
package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ClassPresenceChecker {

public static boolean isAvailable(Context cxt, String clsName) {
Object[] argsArr = new Object[]{cxt, clsName};
PatchProxyResult patch$Redirect = PatchProxy.proxy(
    argsArr, null, changeQuickRedirect, true, 761, 
    new Class[]{Context.class, String.class}, Boolean.TYPE
);
if (patch$Redirect.isSupported) {
    return (Boolean) patch$Redirect.result;
}

        // Class.forName also initializes the class, so its static initializers run here; catching
        // Throwable covers ClassNotFoundException as well as linkage and initializer errors.
        try {
            Class.forName(clsName);
            return true;
        } catch (Throwable x) {
        }
        return false;
    }

    public static String primaryName;
    public static String secondaryName;
    public static ChangeQuickRedirect changeQuickRedirect;
}
