package app.core;

import java.io.Serializable;

/**
* Veränderbarer Behälter für einen Wert.
*
* @param <T> type
*/
public final class ValueBox<T> implements Serializable {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
