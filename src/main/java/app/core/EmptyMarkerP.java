/*
 * Declares an empty class that is not final, so subclasses are allowed.
 */
package app.core;

public class EmptyMarkerP {
}
