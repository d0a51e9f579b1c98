/*
 * Three-argument Kotlin function that takes an Activity, a ViewGroup and a String and sets the
 * ViewGroup to VISIBLE. invoke(Object, Object, Object) casts each argument in order and hands them
 * to showContainer, then returns Unit. Both steps first defer to a Robust patch result when a
 * patch supports the call. Bootstrap passes the single static instance into LogConfig.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewShowFunction extends Lambda implements Function3 {

    public static final ViewShowFunction instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke(Object activity, Object viewGroup, Object str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity, viewGroup, str}, this, changeQuickRedirect, false, 913, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // The arguments must arrive as Activity, ViewGroup and String, in that order; any other
        // type throws ClassCastException here.
        showContainer((Activity) activity, (ViewGroup) viewGroup, (String) str);
        return Unit.INSTANCE;
    }

    static {
        instance = new ViewShowFunction();
    }

    public ViewShowFunction() {
        super(3);
    }

    // Makes the given container visible.
    public final void showContainer(Activity activity, ViewGroup viewGroup, String str) {
        if (PatchProxy.proxy(new Object[]{activity, viewGroup, str}, this, changeQuickRedirect, false, 912, new Class[]{Activity.class, ViewGroup.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // All three arguments are checked for null even though only the ViewGroup is used, so a
        // null Activity or String still throws.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        viewGroup.setVisibility(View.VISIBLE);
    }
}
