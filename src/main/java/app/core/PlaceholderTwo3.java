/*
 * Declares an empty final class; it holds no state and defines no methods.
 */
package app.core;

public final class PlaceholderTwo3 {
}
