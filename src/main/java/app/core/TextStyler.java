package app.core;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Amount text style of WithdrawEntryView: a large amount (over 999) gets the smaller size so it
 * keeps to the card.
 */
public final class TextStyler {
    public static final TextStyler INSTANCE = new TextStyler();
    public static final float NORMAL_SP = 18f;
    public static final float LARGE_AMOUNT_SP = 14f;

    private TextStyler() {
    }

    public static void apply(TextView textView, boolean large) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, large ? LARGE_AMOUNT_SP : NORMAL_SP);
    }
}
