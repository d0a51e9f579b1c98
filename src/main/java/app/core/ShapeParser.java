/*
 * Reads one shape object from a Lottie JSON stream and returns the ContentModel built by the
 * parser matching its "ty" code, or null. It scans names until it reaches "ty", picking up "d"
 * only if that field comes first. It then maps the code through typeIndex and lets the chosen
 * parser read further fields from the same open object. Whatever that parser leaves is skipped
 * before the object is closed. The reader must be positioned at the shape object's opening brace.
 */
package app.core;

import androidx.annotation.Nullable;

import java.io.EOFException;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import com.airbnb.lottie.utils.Logger;

/**
 * Returns a valid shape or null if the shape isn't yet supported.
 */
public class ShapeParser {
  /**
   * selectName returns 0 for "ty", 1 for "d", and -1 for any other name without consuming it,
   * which is why the default branch skips both the name and its value.
   */
  public static JsonReader.Options TYPE_OPTIONS =JsonReader.Options.of("ty", "d");

  @Nullable
  public static ContentModel parse(
      JsonReader reader, Composition composition)
      throws EOFException, IOException {
    String type = null;
    // Defaults to 2 and is passed only to ShapeParser2. For {"d":3,"ty":"el"} it becomes 3, but
    // for {"ty":"el","d":3} it stays 2 because the scan stops at "ty".
    int d = 2;
    reader.beginObject();
    // Reading stops as soon as the shape type is found; the remaining fields are skipped below.
    typeLoop:
    while (reader.hasNext()) {
      switch (reader.selectName(TYPE_OPTIONS)) {
        case 0:
            type = reader.nextString();
            break typeLoop;
        case 1:
            d = reader.nextInt();
            break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // No "ty" field was found before the object ran out of names.
    if (type == null) {
      return null;
    }

    ContentModel shape = null;
    // A code that typeIndex does not know gives -1, so only a warning is logged, shape stays null
    // and the skip loop below consumes the rest.
    switch (typeIndex(type)) {
      case 0:
        shape = ShapeParser2.parse(reader, composition, d);
        break;
      case 1:
        shape = FillShape.parse(reader, composition);
        break;
      case 2:
        shape = GradientFillShape.parse(reader, composition);
        break;
      case 3:
        shape = ShapeGroup2.parse(reader, composition);
        break;
      case 4:
        shape = GradientStrokeShape.parse(reader, composition);
        break;
      case 5:
        // MergePathsShape.parse takes no composition, and the warning is added whatever that parse
        // returns.
        shape = MergePathsShape.parse(reader);
        composition.addWarning(
            "Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
        break;
      case 6:
        shape = RectangleShape.parse(reader, composition);
        break;
      case 7:
        shape = RepeaterShape.parse(reader, composition);
        break;
      case 8:
        shape = PathShape.parse(reader, composition);
        break;
      case 9:
        shape = StarShape.parse(reader, composition);
        break;
      case 10:
        shape = StrokeShape.parse(reader, composition);
        break;
      case 11:
        shape = TrimPathShape.parse(reader, composition);
        break;
      case 12:
        shape = AnimatableTransformParser.parse(reader, composition);
        break;
      default:
        Logger.warning("Unknown shape type " + type);
    }

    // Ensure that we skip all the rest of the fields in the shape.
    while (reader.hasNext()) {
      reader.skipValue();
    }

    // Only valid once the loop above has consumed every remaining value of the object.
    reader.endObject();
    return shape;
  }

  /**
   * Maps a two-letter code to its dispatch case: "gr" gives 3 and goes to ShapeGroup2.parse, while
   * any other code, such as "xx", gives -1.
   */
  private static int typeIndex(String type) {
    switch (type) {
      case "el":
        return 0;
      case "fl":
        return 1;
      case "gf":
        return 2;
      case "gr":
        return 3;
      case "gs":
        return 4;
      case "mm":
        return 5;
      case "rc":
        return 6;
      case "rp":
        return 7;
      case "sh":
        return 8;
      case "sr":
        return 9;
      case "st":
        return 10;
      case "tm":
        return 11;
      case "tr":
        return 12;
    }
    return -1;
  }
}
