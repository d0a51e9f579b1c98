/*
 * Builds a LogConfig from the app's function objects and passes it, together with the given
 * Context, to LogManager.init.
 */
package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;

public final class Bootstrap {

    public static final Bootstrap instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        instance = new Bootstrap();
    }

    public final void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 906, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        // Only ContextStringSupplier and LogPrinter are created on each call, and the
        // ContextStringSupplier keeps this Context so it can read the auth token later. Every
        // other argument is a shared singleton instance.
        LogManager.init(context, new LogConfig(false, IconResSupplier.instance, new ContextStringSupplier(context), EmptyStringSupplier.instance, ViewShowFunction.instance, new LogPrinter(StringDecoder.decode("", ""), StringDecoder.decode("", "")), ZeroIntSupplier.instance, IntNoOpFunction.instance, ActivityLaunchFunction.instance));
    }
}
