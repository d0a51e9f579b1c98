/*
 * Empty marker interface; it declares no methods and adds no behavior.
 */
package app.core;

public interface ReservedMarker {
}
