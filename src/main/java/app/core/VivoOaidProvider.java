/*
 * Obtains the device OAID through VivoOaidReader and reports it through the callback, after
 * checking the static OaidManager.supported flag. The callback tells three outcomes apart: (false,
 * null) for an unsupported device, (true, id) on success, and (true, null) when reading is refused
 * with a SecurityException.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VivoOaidProvider implements OaidProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void getOaid(Context context, OaidProvider.OaidCallback callback) {
        if (PatchProxy.isSupport(new Object[]{context, callback}, this, changeQuickRedirect, false, 784, new Class[]{Context.class, OaidProvider.OaidCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, callback}, this, changeQuickRedirect, false, 784, new Class[]{Context.class, OaidProvider.OaidCallback.class}, Void.TYPE);
            return;
        }
        // The returned instance is unused; this call runs before the supported flag is read.
        OaidManager.getInstance(context);
        if (!OaidManager.supported) {
            if (OaidLogger.isLoggable()) {
                Log.e(OaidLogger.TAG, "当前设备不支持获取OAID");
            }
            callback.onResult(false, null);
            return;
        }

        // Only SecurityException is caught; any other exception from the reader propagates and the
        // callback is not called.
        try {
            callback.onResult(true, VivoOaidReader.getOaid(context));
        } catch (SecurityException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }
}
