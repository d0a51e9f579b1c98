/*
 * Derives the lucky-reward cap from StageStore's stored stage reward, with a floor of 100 fen.
 */
package app.core;

/** Amounts of the lucky reward by level. */
public final class MoneyUtils {
    private MoneyUtils() {
    }

    /** The top lucky amount reachable at a level, in fen: the stage reward stored for it, at least 1 yuan. */
    public static long parseAmount(int level) {
        // For example, a stored 50 gives 100, and a stored 2500 stays 2500.
        return Math.max(100L, StageStore.getStageReward(level));
    }
}
