/*
 * Extends EmptyMarkerK and adds one method that returns a Java Class.
 */
package app.core;

public interface TypedReference extends EmptyMarkerK {
    Class<?> getJavaClass();
}
