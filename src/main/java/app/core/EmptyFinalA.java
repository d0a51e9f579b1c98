/*
 * Declares an empty final class that cannot be subclassed and holds nothing.
 */
package app.core;

public final class EmptyFinalA {
}
