/*
 * Callback contract that receives an event type and an untyped details object.
 */
package app.core;

public interface EventListener {

    void onEvent(Event eventType, Object details);

}
