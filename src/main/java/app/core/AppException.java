/*
 * Checked exception that carries a numeric error code and a detail string. When a patch redirect
 * is active, toString returns its result; otherwise it joins decoded text, the code, more decoded
 * text, the detail and a closing "'}".
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AppException extends Exception {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int errorCode;
    public String detail;

    public AppException(int i, String str) {
        this.errorCode = i;
        this.detail = str;
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2766, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return StringDecoder.decode("", "") + errorCode
                + StringDecoder.decode("", "") + detail + "'}";
    }
}
