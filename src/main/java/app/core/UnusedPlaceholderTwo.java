package app.core;

/**
 * Declares an empty final class; it has no members and runs nothing.
 */
public final class UnusedPlaceholderTwo {
}
