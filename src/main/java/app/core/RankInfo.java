/*
 * An immutable value object for one rank-list row, set once by its constructor and read through
 * getters.
 */
package app.core;

/** One row of the rank list: a player's name, avatar URL, stage reached and amount withdrawn (yuan). */
public final class RankInfo {
    private final String userName;
    private final String headUrl;
    /**
     * The stage is a whole number, while the amount is a double and may have a fractional part.
     */
    private final int userStage;
    private final double extractAmount;

    /**
     * No value is checked, so null strings are kept as given and returned by the getters.
     */
    public RankInfo(String userName, String headUrl, int userStage, double extractAmount) {
        this.userName = userName;
        this.headUrl = headUrl;
        this.userStage = userStage;
        this.extractAmount = extractAmount;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getUserStage() {
        return userStage;
    }

    public double getExtractAmount() {
        return extractAmount;
    }
}
