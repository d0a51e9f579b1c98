/*
 * Static helpers for converting dp to pixels and reading screen and status-bar sizes from the
 * display metrics. Every method first lets a registered Robust hot patch supply its result.
 */
package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ScreenUtils {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static int dpToPx(Context context, float dpValue) {
		// Boxing dpValue and passing Float.TYPE lets the patch proxy match this exact signature.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 3948, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
		// density 2.625 gives 26.25 + 0.5 = 26.75, so 26.
		return (int) (dpValue * scale + 0.5f);

	}

	/**
	 * 获取屏幕像素宽度
	 */
	public static int getScreenWidth(Context context) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3958, new Class[]{Context.class}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 获取屏幕像素高度
	 */
	public static int getScreenHeight(Context context) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3959, new Class[]{Context.class}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
	}

	public static int getFullScreenHeight(Context context) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3960, new Class[]{Context.class}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		// Adds the status-bar height to the metrics height, then truncates the float sum; for
		// example, 2,000 + 63.0 gives 2,063.
		return (int) (getScreenHeight(context) + getStatusBarHeight(context));
	}

	public static float getStatusBarHeight(Context context) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3946, new Class[]{Context.class}, Float.TYPE);
		if (proxyResult.isSupported) {
			return (float) proxyResult.result;
		}
		float result = 0;
		// getIdentifier returns 0 when the resource is not found, leaving the result at 0.
		final int resourceId = context.getApplicationContext().getResources().getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		if (resourceId > 0) {
			// The dimension is read as whole pixels and then widened to float.
			result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

}
