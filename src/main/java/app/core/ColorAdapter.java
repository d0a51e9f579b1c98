/*
 * Parses a color from JSON into an Android ARGB integer. It reads three numbers and an optional
 * fourth, which may be wrapped in an array, and scales components in the 0..1 range to 0..255
 * before packing them.
 */
package app.core;

import android.graphics.Color;

import java.io.EOFException;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public class ColorAdapter implements ValueParser<Integer> {
    public static final ColorAdapter instance = new ColorAdapter();

    @Override
    public Integer parse(JsonReader jsonReader, float f) throws EOFException, IOException {
        boolean z = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (z) {
            jsonReader.beginArray();
        }
        double red = jsonReader.nextDouble();
        double green = jsonReader.nextDouble();
        double blue = jsonReader.nextDouble();
        // Alpha is optional: if the next token is not a number, it defaults to 1.0.
        double alpha = jsonReader.peek() == JsonReader.Token.NUMBER ? jsonReader.nextDouble() : 1.0d;
        if (z) {
            jsonReader.endArray();
        }
        // Components given in the 0..1 range are scaled to 0..255.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            double d = 255.0f;
            red *= d;
            green *= d;
            blue *= d;
            // Alpha is scaled only when it is also at most 1, so an alpha of 200 paired with 0..1
            // colors is kept as 200.
            if (alpha <= 1.0d) {
                alpha *= d;
            }
        }
        // The casts truncate, so 0.5 scales to 127.5 and packs as 127.
        return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }
}
