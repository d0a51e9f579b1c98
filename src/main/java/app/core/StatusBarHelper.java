/*
 * Applies one ImmersionBar setup to an activity, fragment or dialog fragment: transparent bars, a
 * title bar (the view with id R.id.title_bar, or a given View), dark status bar font when
 * statusBarMode is true, and the navigation bar enabled according to navigationBarMode. Each
 * method first offers its arguments to the patch proxy. If the proxy reports the call as
 * supported, the method returns the proxy's ImmersionBar instead of building one. The $default
 * variants take a bit mask that resets omitted booleans to false before they delegate to the
 * matching init method.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jaldeto.common.tools.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static ImmersionBar initStatusBar$default(Activity activity, boolean z, boolean z2, int i, Object obj) {
        // The booleans are boxed as Byte 1 or 0 for the patch proxy. When a patch handles the
        // call, its ImmersionBar is returned as is.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Integer(i), obj}, (Object) null, changeQuickRedirect, true, 641, new Class[]{Activity.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Object.class}, ImmersionBar.class);
        // proxy.result is cast without a check, so a patch that handles the call must supply an
        // ImmersionBar or null.
        if (proxy.isSupported) {
            return (ImmersionBar) proxy.result;
        }
        // Bit 0 of i resets z and bit 1 resets z2. Example: i = 3 calls initStatusBar(activity,
        // false, false) whatever was passed, and i = 0 keeps both values.
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        return initStatusBar(activity, z, z2);
    }

    public static ImmersionBar initStatusBarDialogFragment$default(DialogFragment dialogFragment, boolean z, boolean z2, int i, Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialogFragment, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Integer(i), obj}, (Object) null, changeQuickRedirect, true, 649, new Class[]{DialogFragment.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Object.class}, ImmersionBar.class);
        if (proxy.isSupported) {
            return (ImmersionBar) proxy.result;
        }
        // Same mask as the activity variant: i = 2 keeps z and forces z2 to false.
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        return initStatusBarDialogFragment(dialogFragment, z, z2);
    }

    public static ImmersionBar initStatusBarFragment$default(Fragment fragment, boolean z, boolean z2, int i, Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fragment, new Byte(z ? (byte) 1 : (byte) 0), new Byte(z2 ? (byte) 1 : (byte) 0), new Integer(i), obj}, (Object) null, changeQuickRedirect, true, 645, new Class[]{Fragment.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Object.class}, ImmersionBar.class);
        if (proxy.isSupported) {
            return (ImmersionBar) proxy.result;
        }
        // Same mask rule; this variant delegates to initStatusBarFragment.
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        return initStatusBarFragment(fragment, z, z2);
    }

    /**
     * statusBarMode true selects a dark status bar font; navigationBarMode is passed to
     * navigationBarEnable.
     */
    public static final ImmersionBar initStatusBar(Activity $this$initStatusBar, boolean statusBarMode, boolean navigationBarMode) {
        Object[] objArr = {$this$initStatusBar, new Byte(statusBarMode ? (byte) 1 : (byte) 0), new Byte(navigationBarMode ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect, true, 640, new Class[]{Activity.class, Boolean.TYPE, Boolean.TYPE}, ImmersionBar.class);
        if (proxy.isSupported) {
            return (ImmersionBar) proxy.result;
        }
        // Throws when the activity is null, before ImmersionBar is touched.
        Intrinsics.checkNotNullParameter($this$initStatusBar, "<this>");
        // The title bar is the view with id R.id.title_bar in this activity's layout.
        ImmersionBar barBuilder = ImmersionBar.with($this$initStatusBar).transparentBar().titleBar(R.id.title_bar).statusBarDarkFont(statusBarMode).navigationBarEnable(navigationBarMode);
        // init() applies the settings, and the same builder is then returned so the caller holds
        // the applied instance.
        barBuilder.init();
        Intrinsics.checkNotNullExpressionValue(barBuilder, "with(this)\n        .tran…        .apply { init() }");
        return barBuilder;
    }

    public static final ImmersionBar initStatusBarView(Activity $this$initStatusBarView, View view, boolean statusBarMode, boolean navigationBarMode) {
        Object[] objArr = {$this$initStatusBarView, view, new Byte(statusBarMode ? (byte) 1 : (byte) 0), new Byte(navigationBarMode ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect, true, 642, new Class[]{Activity.class, View.class, Boolean.TYPE, Boolean.TYPE}, ImmersionBar.class);
        if (proxy.isSupported) {
            return (ImmersionBar) proxy.result;
        }
        Intrinsics.checkNotNullParameter($this$initStatusBarView, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Same chain as initStatusBar, except that the title bar is the given view instead of an
        // id lookup.
        ImmersionBar barBuilder = ImmersionBar.with($this$initStatusBarView).transparentBar().titleBar(view).statusBarDarkFont(statusBarMode).navigationBarEnable(navigationBarMode);
        barBuilder.init();
        Intrinsics.checkNotNullExpressionValue(barBuilder, "with(this)\n        .tran…        .apply { init() }");
        return barBuilder;
    }

    public static final ImmersionBar initStatusBarDialogFragment(DialogFragment $this$initStatusBar, boolean statusBarMode, boolean navigationBarMode) {
        Object[] objArr = {$this$initStatusBar, new Byte(statusBarMode ? (byte) 1 : (byte) 0), new Byte(navigationBarMode ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect, true, 648, new Class[]{DialogFragment.class, Boolean.TYPE, Boolean.TYPE}, ImmersionBar.class);
        if (proxy.isSupported) {
            return (ImmersionBar) proxy.result;
        }
        Intrinsics.checkNotNullParameter($this$initStatusBar, "<this>");
        // Same chain as for an activity, built from the dialog fragment.
        ImmersionBar initStatusBar = ImmersionBar.with($this$initStatusBar).transparentBar().titleBar(R.id.title_bar).statusBarDarkFont(statusBarMode).navigationBarEnable(navigationBarMode);
        initStatusBar.init();
        Intrinsics.checkNotNullExpressionValue(initStatusBar, "initStatusBar");
        return initStatusBar;
    }

    public static final ImmersionBar initStatusBarFragment(Fragment $this$initStatusBar, boolean statusBarMode, boolean navigationBarMode) {
        Object[] objArr = {$this$initStatusBar, new Byte(statusBarMode ? (byte) 1 : (byte) 0), new Byte(navigationBarMode ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect, true, 644, new Class[]{Fragment.class, Boolean.TYPE, Boolean.TYPE}, ImmersionBar.class);
        if (proxy.isSupported) {
            return (ImmersionBar) proxy.result;
        }
        Intrinsics.checkNotNullParameter($this$initStatusBar, "<this>");
        // Built from the fragment, with the title bar id resolved as in the activity variant.
        ImmersionBar barBuilder = ImmersionBar.with($this$initStatusBar).transparentBar().titleBar(R.id.title_bar).statusBarDarkFont(statusBarMode).navigationBarEnable(navigationBarMode);
        barBuilder.init();
        Intrinsics.checkNotNullExpressionValue(barBuilder, "with(this)\n        .tran…        .apply { init() }");
        return barBuilder;
    }
}
