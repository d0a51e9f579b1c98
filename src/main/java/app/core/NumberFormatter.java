package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Formats numbers, writing whole values without a fraction.
 */
public final class NumberFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Format number
     *
     * @param number target
     * @return String formatted number
     */
    public static final String formatNumber(double number) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(number)}, null, changeQuickRedirect, true, 3363,
                new Class[]{double.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean flag = number % 1 == 0;
        return flag ? String.valueOf((int) number) : AmountFormatter.formatDecimal(number);
    }
}
