/*
 * Declares an empty final class; it carries no state or behaviour at all.
 */
package app.core;

public final class EmptyMarkerA3 {
}
