/*
 * An empty final class; instances carry no data and offer no methods.
 */
package app.core;

public final class SpareMarkerHolder {
}
