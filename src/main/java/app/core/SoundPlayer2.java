package app.core;

/**
 * Declares a final class that has no fields, constructors or methods.
 */
public final class SoundPlayer2 {
}
