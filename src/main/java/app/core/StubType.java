/*
 * Declares an empty final class holding no members at all.
 */
package app.core;

public final class StubType {
}
