package app.core;

/** The amount a reward ad earned, in the units the forwarders hand on (the server's cents / 100). */
public class RewardAmount extends RewardInfo {
    public RewardAmount(int amount) {
        super(amount);
    }
}
