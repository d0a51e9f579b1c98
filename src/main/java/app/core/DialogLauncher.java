/*
 * Applies ImmersionBar styling to a DialogFragment or an Activity: transparent system bars, the
 * view R.id.vv as title bar, and dark status-bar text and navigation icons chosen by the two
 * flags. Every method first hands its arguments to PatchProxy and returns the proxy's result
 * whenever it reports isSupported, running its own body only otherwise. The $default variants
 * replace omitted flags with false and then delegate to the plain methods.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.hx.question.xgw.R;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLauncher {
  /**
   * Shared by all four methods; each reads it once into a local and passes it to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public static final ImmersionBar showFragment(DialogFragment $receiver, boolean cancelable, boolean containerTransform) {
    // The booleans are boxed as Byte 1 or 0 in the argument array, while the matching Class array
    // declares them as boolean.
    Object[] os = {$receiver, new Byte(cancelable ? (byte) 1 : (byte) 0), new Byte(containerTransform ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect changeQuickRedirect = DialogLauncher.changeQuickRedirect;
    Class[] cs = new Class[3];
    cs[0] = DialogFragment.class;
    // The chained assignment gives both flag slots boolean.class, and slot 0 holds the receiver
    // type, in the same order as the argument array.
    cs[2] = cs[1] = boolean.class;
    PatchProxyResult result = PatchProxy.proxy(os, null, changeQuickRedirect, true, 1908, cs, ImmersionBar.class);
    if (result.isSupported) {
      return (ImmersionBar) result.result;
    }
    Intrinsics.checkNotNullParameter($receiver, StringDecoder.decode("", ""));
    // The first flag drives statusBarDarkFont and the second drives navigationBarDarkIcon; init
    // applies the chain, and the configured instance is returned to the caller.
    ImmersionBar styler = ImmersionBar.with($receiver).transparentBar().titleBar(R.id.vv).statusBarDarkFont(cancelable).navigationBarDarkIcon(containerTransform);
    styler.init();
    Intrinsics.checkNotNullExpressionValue(styler, StringDecoder.decode("", ""));
    return styler;
  }
  
  public static final ImmersionBar showActivity(Activity $receiver, boolean cancelable, boolean containerTransform) {
    Object[] os = {$receiver, new Byte(cancelable ? (byte) 1 : (byte) 0), new Byte(containerTransform ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect changeQuickRedirect = DialogLauncher.changeQuickRedirect;
    Class[] cs = new Class[3];
    cs[0] = Activity.class;
    cs[2] = cs[1] = boolean.class;
    PatchProxyResult result = PatchProxy.proxy(os, null, changeQuickRedirect, true, 1900, cs, ImmersionBar.class);
    if (result.isSupported) {
      return (ImmersionBar) result.result;
    }
    Intrinsics.checkNotNullParameter($receiver, StringDecoder.decode("", ""));
    ImmersionBar styler = ImmersionBar.with($receiver).transparentBar().titleBar(R.id.vv).statusBarDarkFont(cancelable).navigationBarDarkIcon(containerTransform);
    styler.init();
    Intrinsics.checkNotNullExpressionValue(styler, StringDecoder.decode("", ""));
    return styler;
  }
  
  public static ImmersionBar showActivity$default(Activity $receiver, boolean cancelable, boolean containerTransform, int $mask, Object object) {
    Object[] os = {$receiver, new Byte(cancelable ? (byte) 1 : (byte) 0), new Byte(containerTransform ? (byte) 1 : (byte) 0), new Integer($mask),
        object};
    ChangeQuickRedirect changeQuickRedirect = DialogLauncher.changeQuickRedirect;
    Class[] cs = new Class[5];
    cs[0] = Activity.class;
    cs[2] = cs[1] = boolean.class;
    cs[3] = int.class;
    cs[4] = Object.class;
    PatchProxyResult result = PatchProxy.proxy(os, null, changeQuickRedirect, true, 1901, cs, ImmersionBar.class);
    if (result.isSupported) {
      return (ImmersionBar) result.result;
    }
    // Bit 0x1 of $mask forces the first flag to false and bit 0x2 the second; for example mask 3
    // turns showActivity$default(a, true, true, 3, null) into showActivity(a, false, false), while
    // mask 0 keeps both passed values.
    if (($mask & 0x1) != 0)
      cancelable = false; 
    if (($mask & 0x2) != 0)
      containerTransform = false; 
    return showActivity($receiver, cancelable, containerTransform);
  }
  
  public static ImmersionBar showFragment$default(DialogFragment $receiver, boolean cancelable, boolean containerTransform, int $mask, Object object) {
    Object[] os = {$receiver, new Byte(cancelable ? (byte) 1 : (byte) 0), new Byte(containerTransform ? (byte) 1 : (byte) 0), new Integer($mask),
        object};
    ChangeQuickRedirect changeQuickRedirect = DialogLauncher.changeQuickRedirect;
    Class[] cs = new Class[5];
    cs[0] = DialogFragment.class;
    cs[2] = cs[1] = boolean.class;
    cs[3] = int.class;
    cs[4] = Object.class;
    PatchProxyResult result = PatchProxy.proxy(os, null, changeQuickRedirect, true, 1909, cs, ImmersionBar.class);
    if (result.isSupported) {
      return (ImmersionBar) result.result;
    }
    // Same mask handling as showActivity$default: mask 2 with (true, true) yields showFragment(f,
    // true, false).
    if (($mask & 0x1) != 0)
      cancelable = false; 
    if (($mask & 0x2) != 0)
      containerTransform = false; 
    return showFragment($receiver, cancelable, containerTransform);
  }
}
