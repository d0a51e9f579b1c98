/*
 * Static helpers around the default EventBus, a shared application Context and a short time
 * formatter. Every method first asks the patch proxy whether a replacement is installed and, if
 * so, returns that result instead of running its own body. register and unregister both check
 * isRegistered first, so calling either one twice in a row leaves the bus as it was. setAppContext
 * must run before getAppContext, which otherwise throws.
 */
package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 *    desc   : 跟EventBus相关
 */
public final class BusUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only through setAppContext and null until then; getAppContext reports that case as an
     * uninitialized property named commonContext.
     */
    public static Context appContext;


    public static final String formatTime(long date) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(date)}, null, changeQuickRedirect, true, 481, new Class[]{Long.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // default time zone applies, each field is zero-padded, and the year and seconds are
        // dropped.
        String format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Long.valueOf(date));
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(DATE_FO\u2026ocale.CHINA).format(date)");
        return format;
    }

    public static final void unregister(Object subscriber) {
        if (PatchProxy.proxy(new Object[]{subscriber}, null, changeQuickRedirect, true, 487, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        if (isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static final void setAppContext(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 463, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        appContext = context;
    }

    public static final Context getAppContext() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 462, new Class[0], Context.class);
        if (proxy.isSupported) {
            return (Context) proxy.result;
        }
        Context context = appContext;
        if (context != null) {
            return context;
        }
        // This Kotlin intrinsic always throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("commonContext");
        return null;
    }

    //检查订阅者是否已注册到EventBus
    public static final boolean isRegistered(Object subscriber) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{subscriber}, null, changeQuickRedirect, true, 488, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static final void register(Object subscriber) {
        if (PatchProxy.proxy(new Object[]{subscriber}, null, changeQuickRedirect, true, 486, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        // Skipping a subscriber that is already registered avoids the error EventBus raises on a
        // duplicate registration.
        if (!isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }
}
