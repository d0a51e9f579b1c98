/*
 * Picks the next of three states. It tries the following two states in cyclic order, returns the
 * first one canEnter allows, and otherwise keeps the current state.
 */
package app.core;

public final class StateMachineUtils {
    public static int nextState(int from, int evt) {
        for (int d = 1; d <= 2; d++) {
            // For example, from 0 with evt 0x2, state 1 is refused and state 2 is accepted.
            int to = (from + d) % 3;
            if (canEnter(to, evt)) {
                return to;
            }
        }
        return from;
    }

    public static boolean canEnter(int to, int evt) {
        switch (to) {
            case 0:
                return true;                 // S0 总允许进入
            case 1:
                return (evt & 0x1) != 0;    // S1 需要事件位0
            case 2:
                return (evt & 0x2) != 0;    // S2 需要事件位1
            default:
                return false;
        }
    }
}
