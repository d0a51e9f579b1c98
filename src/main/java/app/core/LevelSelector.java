/*
 * Declares a final class that has no fields, constructors or methods.
 */
package app.core;

public final class LevelSelector {
}
