/*
 * Zero-argument Kotlin function that supplies a mipmap resource id from the app's generated R
 * class, boxed as an Integer. invoke() hands off to getIconRes(), and each of them lets a
 * supported Robust patch result take over first. The single instance is created statically, and
 * Bootstrap passes it to LogConfig.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconResSupplier extends Lambda implements Function0 {

    public static final IconResSupplier instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 908, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        return getIconRes();
    }

    static {
        instance = new IconResSupplier();
    }

    public IconResSupplier() {
        super(0);
    }

    public final Integer getIconRes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 907, new Class[0], Integer.class);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // This id is fixed when the app is built.
        return com.hx.question.xgw.R.mipmap.c;
    }
}
