/*
 * Declares no members, so ValueHolder cannot have abstract methods left unimplemented.
 */
package app.core;

public final class ImageRegistry implements ValueHolder {}
