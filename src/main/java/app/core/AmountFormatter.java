/*
 * Turns amounts into display text: fen are divided by 100 to give yuan, and numbers are printed
 * with at most two decimals and no trailing zeros.
 */
package app.core;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/** Money and number formatting; amounts in fen (long) become yuan (double). */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    /** Up to two decimals, no trailing zeros: 1.5 -> "1.5", 2.0 -> "2". */
    public static String format(double value) {
        // DecimalFormat uses the default locale's symbols and rounds half-even, so the decimal
        // sign may be a comma, and 1.125 prints as "1.12".
        return new DecimalFormat("0.##").format(value);
    }

    /** A number with a fraction, up to two decimals (NumberFormatter's non-whole case): 1.25 -> "1.25". */
    public static String formatDecimal(double value) {
        return format(value);
    }

    /** An amount in fen shown in yuan: 150 -> "1.5". */
    public static String format(long fen) {
        return format(toYuan(fen));
    }

    /** A count as its plain number: 12 -> "12" (QuotaHints' remaining time). */
    public static String formatCount(long value) {
        return String.valueOf(value);
    }

    /** Fen to yuan, exact to the fen: 150 -> 1.5. */
    public static double toYuan(long fen) {
        // A whole number of fen divided by 100 is exact at scale 2, so HALF_UP never actually
        // rounds: 12345 becomes 123.45.
        return BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).doubleValue();
    }
}
