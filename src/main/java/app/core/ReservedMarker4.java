/*
 * Empty final class with no members and no behaviour of its own.
 */
package app.core;

public final class ReservedMarker4 {
}
