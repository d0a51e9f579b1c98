/*
 * Static helpers for resource strings, dimensions, toasts and decimal ratios. Each method first
 * hands its arguments to PatchProxy.proxy with the shared changeQuickRedirect hook, and runs its
 * own body only when the result is not supported. The $default variants read a bit mask to replace
 * omitted arguments with fixed defaults, then call the full method. formatRatio converts two longs
 * to BigDecimal, divides them through divide and returns the quotient's toString.
 */
package app.core;

import android.widget.Toast;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * [desc:公共工具类]
 */
public final class AppUtils {
    // Hot-patch hook: when a patch handles a call, its result is returned instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String getString(@StringRes int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true,
                1810, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Looks the string up through IdiomApp.getInstance().
        // Intrinsics.checkNotNullExpressionValue throws if the lookup gives null, so the unpatched
        // path never returns null.
        String string = IdiomApp.getInstance().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
        return string;
    }

    public static final String getFormattedString(@StringRes int resId, Object... formatArgs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId), formatArgs}, null,
                changeQuickRedirect, true, 1812, new Class[]{int.class, Object[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Intrinsics.checkNotNull(formatArgs, StringDecoder.decode("", ""));
        // Passes a copy of formatArgs as the varargs of Context.getString, which fills the
        // resource's format specifiers in order. A null formatArgs is rejected first.
        String string = IdiomApp.getInstance().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
        return string;
    }

    public static final int getDimensionPixelOffset(@DimenRes int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true,
                1811, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Resolves the dimension through BusUtils.getAppContext() instead of IdiomApp.
        // getDimensionPixelOffset truncates to whole pixels, so 10.7px becomes 10.
        return BusUtils.getAppContext().getResources().getDimensionPixelOffset(resId);
    }

    public static final void showToast(CharSequence msg, int duration) {
        if (PatchProxy.proxy(new Object[]{msg, new Integer(duration)}, null, changeQuickRedirect, true, 1800,
                new Class[]{CharSequence.class, int.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(msg, StringDecoder.decode("", ""));
        // Shows the toast at once on the calling thread, and Toast.makeText needs a Looper there.
        // duration is passed unchanged, normally Toast.LENGTH_SHORT (0) or LENGTH_LONG (1).
        Toast.makeText(IdiomApp.getInstance(), msg, duration).show();
    }

    public static final void showToastAsync(final CharSequence message, final int duration) {
        if (PatchProxy.proxy(new Object[]{message, new Integer(duration)}, null, changeQuickRedirect, true, 1802,
                new Class[]{CharSequence.class, int.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(message, StringDecoder.decode("", ""));
        // message is null-checked on the caller's thread. Creating and showing the toast runs
        // wherever the ExecutorHolder.getMainExecutor() executor runs its tasks.
        ExecutorHolder.getMainExecutor().execute(new Runnable() {
            // Own patch hook, with the Runnable passed as receiver and the static flag set to
            // false, so a patch can replace run() apart from the outer method.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1827, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                Toast.makeText(IdiomApp.getInstance(), message, duration).show();
            }
        });
    }

    /**
     * ignored is never read. Mask 2 with duration 1 still shows the toast with duration 0, which
     * is LENGTH_SHORT.
     */
    public static void showToastAsync$default(CharSequence message, int duration, int mask, Object ignored) {
        if (PatchProxy.proxy(new Object[]{message, new Integer(duration), new Integer(mask), ignored}, null,
                changeQuickRedirect, true, 1803,
                new Class[]{CharSequence.class, int.class, int.class, Object.class}, void.class).isSupported) {
            return;
        }
        // Bit 2 of the mask selects the default duration.
        showToastAsync(message, (mask & 2) != 0 ? 0 : duration);
    }

    public static final String formatRatio(long a, long b, int scale, int roundingMode) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{new Long(a), new Long(b), new Integer(scale), new Integer(roundingMode)}, null,
                changeQuickRedirect, true, 1815, new Class[]{long.class, long.class, int.class, int.class},
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        BigDecimal bigA = BigDecimal.valueOf(a);
        Intrinsics.checkNotNullExpressionValue(bigA, StringDecoder.decode("", ""));
        BigDecimal bigB = BigDecimal.valueOf(b);
        Intrinsics.checkNotNullExpressionValue(bigB, StringDecoder.decode("", ""));
        // roundingMode is an int BigDecimal constant. A b of zero makes BigDecimal.divide throw
        // ArithmeticException. With a 2, b 3, scale 2 and mode 4 (ROUND_HALF_UP), 0.666… rounds to
        // "0.67".
        String ratio = AppUtils.divide(bigA, bigB, scale, roundingMode).toString();
        Intrinsics.checkNotNullExpressionValue(ratio, StringDecoder.decode("", ""));
        return ratio;
    }

    public static String formatRatio$default(long a, long b, int scale, int roundingMode, int mask, Object ignored) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{new Long(a), new Long(b), new Integer(scale), new Integer(roundingMode),
                        new Integer(mask), ignored}, null, changeQuickRedirect, true, 1816,
                new Class[]{long.class, long.class, int.class, int.class, int.class, Object.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Bits 4 and 8 of the mask select the default scale and rounding mode.
        return AppUtils.formatRatio(a, b, (mask & 4) != 0 ? 2 : scale, (mask & 8) != 0 ? 4 : roundingMode);
    }

    public static final String formatRatio(long a, long b) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(a), new Long(b)}, null,
                changeQuickRedirect, true, 1823, new Class[]{long.class, long.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Mask 12 sets both bits 4 and 8, so the zeros passed here become scale 2 with
        // ROUND_HALF_UP: 1 and 3 give "0.33".
        return formatRatio$default(a, b, 0, 0, 12, (Object) null);
    }

    public static final BigDecimal divide(BigDecimal $this$divide, BigDecimal divisor, int scale, int roundingMode) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{$this$divide, divisor, new Integer(scale), new Integer(roundingMode)}, null,
                changeQuickRedirect, true, 1817,
                new Class[]{BigDecimal.class, BigDecimal.class, int.class, int.class}, BigDecimal.class);
        if (result.isSupported) {
            return (BigDecimal) result.result;
        }
        Intrinsics.checkNotNull($this$divide, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(divisor, StringDecoder.decode("", ""));
        // $this$divide is the dividend, and the quotient always has the given scale. 1 / 8 at
        // scale 2 with HALF_UP gives 0.13. An unknown roundingMode throws
        // IllegalArgumentException.
        BigDecimal quotient = $this$divide.divide(divisor, scale, roundingMode);
        Intrinsics.checkNotNullExpressionValue(quotient, StringDecoder.decode("", ""));
        return quotient;
    }
}
