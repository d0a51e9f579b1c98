package app.core;

/**
 * ArrayListener fixed to String, adding no members.
 */
public interface StringListener extends ArrayListener<String> {
}
