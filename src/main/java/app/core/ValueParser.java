package app.core;

import java.io.EOFException;

/**
 * A class that parses Json into an object.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws EOFException, JsonFormatException;
}
