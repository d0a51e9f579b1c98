/*
 * Declares a single callback that receives an event's rank, code and value.
 */
package app.core;

public interface EventListener2 {
    void onEvent(int eventRank, String eventCode, String eventValue);
}
