/*
 * Implements a one-argument Kotlin function that takes an Activity and starts PlaybackActivity
 * from it. The generic invoke(Object) casts its argument and hands it to the typed
 * invoke(Activity), then returns Unit. Both methods first ask the Robust PatchProxy, and when a
 * patch supports the call, its result replaces the normal body. One shared instance is created in
 * the static initializer, and Bootstrap passes it into LogConfig.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActivityLaunchFunction extends Lambda implements Function1 {

    public static final ActivityLaunchFunction instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 918, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // An argument that is not an Activity fails here with ClassCastException.
        invoke((Activity) obj);
        return Unit.INSTANCE;
    }

    static {
        instance = new ActivityLaunchFunction();
    }

    public ActivityLaunchFunction() {
        super(1);
    }

    public final void invoke(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 917, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        activity.startActivity(new Intent(activity, PlaybackActivity.class));
    }
}
