/*
 * Immutable EventBus payload: one int type, fixed in the constructor and read back through
 * getType.
 */
package app.core;

/** EventBus event with a type; type 1 is forwarded to the quiz stage's countdown view. */
public class MessageEvent {
    private final int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
