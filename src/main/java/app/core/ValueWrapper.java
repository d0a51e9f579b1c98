/*
 * Generic holder of one value, fixed at construction and read from the public field.
 */
package app.core;

/** Holds one value (FileWrapper holds a File). */
public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
