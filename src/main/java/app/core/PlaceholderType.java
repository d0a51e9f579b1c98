/*
 * Declares an empty final class that carries no members.
 */
package app.core;

public final class PlaceholderType {
}
