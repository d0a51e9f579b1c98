package app.core;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ArrayUtils {

    /** Creates a new array with the component type of {@code array} and the given length. */
    public static <T> T[] newArray(T[] array, int length) {
        return (T[]) Array.newInstance(array.getClass().getComponentType(), length);
    }

    /**
     * Copies the range {@code [from, to)} of {@code originalType} into a new array of the same class as
     * {@code newArray}.
     */
    public static <T> T[] copyOfRange(Object[] originalType, int from, int to, T[] newArray) {
        return (T[]) Arrays.copyOfRange(originalType, from, to, newArray.getClass());
    }
}
