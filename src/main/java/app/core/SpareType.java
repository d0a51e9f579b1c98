/*
 * Declares an empty final class; it has no state or behavior.
 */
package app.core;

public final class SpareType {
}
