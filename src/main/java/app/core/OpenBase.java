/*
 * Declares an empty public class that is left open for subclassing.
 */
package app.core;

public class OpenBase {
}
