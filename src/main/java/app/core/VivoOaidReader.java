/*
 * Reads an OAID from OaidManager's static state. It returns the cached value when there is one.
 * Otherwise it requests a fetch, registers a content observer once and reads the field again. It
 * returns null when the device is unsupported or no value is available.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class VivoOaidReader {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getOaid(Context context) {
        // A patch installed for this static method returns its result in place of the body below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 793, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        OaidManager oaidManager = OaidManager.getInstance(context);
        String oaid = null;
        if (OaidManager.supported) {
            oaid = OaidManager.oaid;
            if (oaid == null) {
                oaidManager.fetchOaid(0, null);
                // Register once for changes of the provider's OAID
                if (OaidManager.observer == null) {
                    Context context2 = OaidManager.context;
                    OaidManager.observer = new OaidObserver(OaidManager.handler, 0, null);
                    context2.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, OaidManager.observer);
                }
                // The field is read again after fetchOaid, which may have filled it; if it is
                // still empty, this call returns null.
                oaid = OaidManager.oaid;
            }
        }
        return oaid;
    }
}
