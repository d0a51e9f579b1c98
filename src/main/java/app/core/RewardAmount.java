/*
 * Passes its int amount unchanged to RewardInfo, adding no state or behaviour of its own.
 */
package app.core;

/** The amount a reward ad earned, in the units the forwarders hand on (cents: the server's hundredths of a cent / 100). */
public class RewardAmount extends RewardInfo {
    public RewardAmount(int amount) {
        super(amount);
    }
}
