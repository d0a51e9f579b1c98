/*
 * Builds a new list on every call, with 20 RankInfo rows named Player 1 to Player 20, each with an
 * empty second field.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The rank list the rank dialog and the question banner show: 20 players, best first (higher stage,
 * larger amount). The names are plain numbered stand-ins and the avatars are left to the placeholder.
 */
public final class IdiomList {
    private IdiomList() {
    }

    public static List<RankInfo> buildIdiomList() {
        List<RankInfo> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // Row i gets 200 - 9i and 300 - 14i, so Player 1 has 200 and 300 and Player 20 has 29
            // and 34.
            list.add(new RankInfo("Player " + (i + 1), "", 200 - i * 9, 300 - i * 14));
        }
        return list;
    }
}
