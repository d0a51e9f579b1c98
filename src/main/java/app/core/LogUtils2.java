/*
 * Declares an empty final utility class with no members at all.
 */
package app.core;

public final class LogUtils2 {}
