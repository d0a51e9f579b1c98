/*
 * Pairs an action with an int result, which is read through getValue.
 */
package app.core;

/** A task holding an int value (IntValueHolder): execute() runs it, getValue() reads the value. */
public interface Executor2 {
    void execute();

    int getValue();
}
