/*
 * Rewards live in one private SharedPreferences file, under keys made of reward_ plus the stage
 * number. Reads default to 0, and writes use apply, so they reach disk asynchronously. The other
 * methods are plain arithmetic on the stage and a question or answer number.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-stage numbers of the quiz stage screen: how many right answers finish a stage, and the
 * reward (in fen) stored for each stage, kept in SharedPreferences so a restarted screen shows the
 * same amounts. Also says which questions of a stage carry the red-packet icon and which right
 * answers open the lucky dialog (both from stage 3 on; stages 1 and 2 are plain).
 */
public final class StageStore {
    private static final String PREFS = "stage_store";

    private StageStore() {
    }

    private static SharedPreferences prefs() {
        return BusUtils.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Right answers that finish the stage: 3 on stage 1, 5 on stage 2, 10 from stage 3 on. */
    public static int getRequiredCount(int stage) {
        // Stage 0 and negative stages also need 3, the same as stage 1.
        if (stage <= 1) return 3;
        if (stage == 2) return 5;
        return 10;
    }

    /** The reward stored for the stage, in fen; 0 when none was stored. */
    public static long getStageReward(int stage) {
        return prefs().getLong("reward_" + stage, 0L);
    }

    public static void saveStageReward(int stage, long coin) {
        prefs().edit().putLong("reward_" + stage, coin).apply();
    }

    /** Question number n (1-based) carries the red-packet icon: every third one from stage 3 on. */
    public static boolean isStageUnlocked(int stage, int n) {
        // E.g. on stage 3, questions 3, 6 and 9 carry the icon; on stage 2 none do.
        return stage >= 3 && n % 3 == 0;
    }

    /** A right answer with count n opens the lucky dialog: every fourth one from stage 3 on. */
    public static boolean shouldTriggerBonus(int stage, int n) {
        // E.g. on stage 4, answers 4 and 8 open the dialog. An n of 0 also passes the modulo test.
        return stage >= 3 && n % 4 == 0;
    }
}
