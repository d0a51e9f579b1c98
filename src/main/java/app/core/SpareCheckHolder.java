/*
 * Empty final class with no fields or methods, carrying no state.
 */
package app.core;

public final class SpareCheckHolder {
}
