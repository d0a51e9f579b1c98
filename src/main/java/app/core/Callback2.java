/*
 * Single-method callback that hands a Payload to accept.
 */
package app.core;

public interface Callback2 {
    void accept(Payload payload);
}
