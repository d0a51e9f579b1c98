/*
 * Declares an empty, non-final class with no fields, methods or explicit constructors.
 */
package app.core;

public class EmptyBase {
}
