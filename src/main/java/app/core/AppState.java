/*
 * Holds the singleton that decides whether a reward tap counts double, by comparing the poll count
 * stored in AppSettings with the fixed tap threshold.
 */
package app.core;

/**
 * When LuckyRewardDialog's "only get" tap counts as "get all": after MIS_TOUCH_TAPS plain taps
 * (AppSettings.getPollCount(), which the dialog counts and sets back to 0 when a tap counts).
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    public static final int MIS_TOUCH_TAPS = 2;

    private AppState() {
    }

    public final boolean canGetDouble() {
        return AppSettings.getPollCount() >= MIS_TOUCH_TAPS;
    }
}
