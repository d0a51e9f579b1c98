package app.core;

/** Base of OptionsBase. */
public abstract class OptionsNode {
}
