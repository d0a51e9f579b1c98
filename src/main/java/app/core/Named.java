package app.core;

/**
 * An object that can be named
 */
public interface Named {
    String getName();
}
