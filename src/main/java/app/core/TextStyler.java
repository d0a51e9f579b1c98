/*
 * Sets the text size of an amount view to one of two sp values, chosen by a flag the caller
 * passes. The single INSTANCE also exposes getStyle.
 */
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

    /** The Lottie animation of the red-packet dialog's success view (RewardDialog); its URL is hidden. */
    public String getStyle() {
        return StringDecoder.decode("", "");
    }

    public static void apply(TextView textView, boolean large) {
        // The sizes are in scaled pixels, so they follow the user's font scale: large=true gives
        // 14sp and false gives 18sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, large ? LARGE_AMOUNT_SP : NORMAL_SP);
    }
}
