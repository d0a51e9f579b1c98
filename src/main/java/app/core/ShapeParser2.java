/*
 * Reads the keys of one JSON object from a Lottie reader into a CircleShape, dispatching each key
 * by its index in keyNames and skipping unknown keys together with their values. The loop runs
 * only while keys remain, so the caller must open the object before the call and close it
 * afterwards.
 */
package app.core;

import android.graphics.PointF;

import java.io.EOFException;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public class ShapeParser2 {
    public static JsonReader.Options keyNames = JsonReader.Options.of("nm", "p", "s", "hd", "d");

    public static CircleShape parse(JsonReader reader, Composition composition, int i) throws EOFException, IOException {
        // The defaults are hd false and no name, with the direction taken from argument i when no
        // d key appears.
        boolean z = false;
        String str = null;
        // Direction value 3 marks a reversed shape.
        boolean z2 = i == 3;
        AnimatableShapeValue animatableShapeValue = null;
        AnimatablePointValue<PointF, PointF> animatablePointValue = null;
        while (reader.hasNext()) {
            int index = reader.selectName(keyNames);
            switch (index) {
                case 0:
                    str = reader.nextString();
                    break;
                case 1:
                    animatablePointValue = PointParser.parse(reader, composition);
                    break;
                case 2:
                    // PathParser reads the s key into a shape value.
                    animatableShapeValue = PathParser.parse(reader, composition);
                    break;
                case 3:
                    z = reader.nextBoolean();
                    break;
                case 4:
                    z2 = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // A missing p or s key leaves null in the shape.
        return new CircleShape(str, animatablePointValue, animatableShapeValue, z2, z);
    }
}
