package app.core;

/**
 * Declares a final class with no members and no behavior.
 */
public final class Tags {
}
