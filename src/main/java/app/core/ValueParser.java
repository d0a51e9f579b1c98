package app.core;

import java.io.EOFException;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/**
 * A class that parses Json into an object.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws EOFException, IOException;
}
