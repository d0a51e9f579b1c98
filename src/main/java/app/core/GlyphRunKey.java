/*
 * Holds a glyph's shapes, character, size, font family and style as public final fields, but its
 * hash uses only the character, style and font family, so width, height and shapes never change
 * it.
 */
package app.core;

import androidx.annotation.RestrictTo;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeGroup;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class GlyphRunKey {

  public final List<ShapeGroup> glyphs;
  public final char symbol;
  public final double width;
  public final double height;
  public final String fontFamily;
  public final String style;

  public GlyphRunKey(
      List<ShapeGroup> glyphs,
      char symbol,
      double width,
      double height,
      String fontFamily,
      String style) {
    this.glyphs = glyphs;
    this.symbol = symbol;
    this.width = width;
    this.height = height;
    this.fontFamily = fontFamily;
    this.style = style;
  }

  /**
   * Folds the three inputs with multiplier 31, e.g. symbol 'A' (65) gives 31*(31*65 +
   * style.hashCode()) + fontFamily.hashCode(), wrapping on int overflow; a null style or
   * fontFamily throws NullPointerException.
   */
  public static int hashOf(char symbol, String style, String fontFamily) {
    int result = 0;
    result = (31 * result) + symbol;
    result = (31 * result) + style.hashCode();
    result = (31 * result) + fontFamily.hashCode();
    return result;
  }

  @Override
  public int hashCode() {
    return hashOf(symbol, style, fontFamily);
  }

  public double getHeight() {
    return height;
  }

  public List<ShapeGroup> getGlyphs() {
    return glyphs;
  }
}
