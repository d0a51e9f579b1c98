package app.core;

/**
 * Empty class with no behavior or state.
 */
public final class EmptyHolderD {
}
