package app.core;

/**
 * Color-related utility methods.
 */
public class ColorUtils {

    /**
     * Blend {@code color1} and {@code color2} using the given ratio. R/G/B are blended in linear
     * space, alpha is blended directly.
     *
     * @param ratio of which to blend. 0.0 will return {@code color1}, 0.5 will give an even blend,
     *              1.0 will return {@code color2}.
     */
    public static int interpolateColor(float ratio, int color1, int color2) {
        if (color1 == color2) {
            return color1;
        }
        float a = (color1 >> 24 & 0xff) / 255.0f;
        // Linearize both colors to correctly blend R/G/B.
        float r = srgbToLinear((color1 >> 16 & 0xff) / 255.0f);
        float g = srgbToLinear((color1 >> 8 & 0xff) / 255.0f);
        float b = srgbToLinear((color1 & 0xff) / 255.0f);
        float r2 = srgbToLinear((color2 >> 16 & 0xff) / 255.0f);
        float g2 = srgbToLinear((color2 >> 8 & 0xff) / 255.0f);
        float b2 = srgbToLinear((color2 & 0xff) / 255.0f);
        // Convert R/G/B from linear space back to gamma space.
        r = linearToSrgb(r + (r2 - r) * ratio) * 255f;
        g = linearToSrgb(g + (g2 - g) * ratio) * 255f;
        b = linearToSrgb(b + ratio * (b2 - b)) * 255f;
        int alpha = Math.round((a + ((color2 >> 24 & 0xff) / 255.0f - a) * ratio) * 255f) << 24;
        return Math.round(r) << 16 | alpha | Math.round(g) << 8 | Math.round(b);
    }

    public static float linearToSrgb(float linear) {
        if (linear <= 0.0031308f) {
            return linear * 12.92f;
        } else {
            return (float) (Math.pow(linear, 1 / 2.4f) * 1.055f - 0.055f);
        }
    }

    public static float srgbToLinear(float color) {
        if (color <= 0.04045f) {
            return color / 12.92f;
        } else {
            return (float) Math.pow((color + 0.055f) / 1.055f, 2.4f);
        }
    }
}
