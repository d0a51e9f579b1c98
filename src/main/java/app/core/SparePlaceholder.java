/*
 * An empty final holder class with no members.
 */
package app.core;

public final class SparePlaceholder {}
