/*
 * Declares an empty final class that defines nothing inside.
 */
package app.core;

public final class UnusedMarker {
}
