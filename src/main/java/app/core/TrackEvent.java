/*
 * Immutable payload of three values fixed at construction; it has no behavior, and subscribers
 * read the fields directly.
 */
package app.core;

/** EventBus event the withdraw success dialog (dialog/WithdrawSuccessDialog) posts when confirmed: a type, a name and an amount. */
public final class TrackEvent {
    public final int type;
    public final String name;
    public final long amount;

    public TrackEvent(int type, String name, long amount) {
        this.type = type;
        this.name = name;
        this.amount = amount;
    }
}
