package app.core;

import com.airbnb.lottie.utils.MiscUtils;

/**
 * Holds info about a color gradient.
 */
public class ColorGradient {

    public final float[] positions;
    public final int[] colors;

    /**
     * Creates a gradient with the given positions and colours.
     *
     * @param positions {@link #getPositions()}
     * @param colors    {@link #getColors()}
     */
    public ColorGradient(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Interpolates values between the given start and end gradients, and assigns the
     * results to this gradient.
     *
     * @param startGradient The gradient with the starting values
     * @param endGradient   The gradient with the ending gradient values
     * @param ratio         The ratio of the interpolation
     */
    public void interpolate(
            ColorGradient startGradient, ColorGradient endGradient, float ratio) {

        if (startGradient.colors.length != endGradient.colors.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
                    + startGradient.colors.length + " vs "
                    + endGradient.colors.length + ")");
        }

        for (int i = 0; i < startGradient.colors.length; i++) {
            positions[i] = MiscUtils.lerp(
                    startGradient.positions[i], endGradient.positions[i], ratio);
            colors[i] = ColorUtils.interpolateColor(
                    ratio, startGradient.colors[i], endGradient.colors[i]);
        }
    }

    /**
     * Returns the positions defining the gradient. The color at position[i] is defined in
     * {@link #getColors()} at colors[i].
     */
    public float[] getPositions() {
        return positions;
    }

    /**
     * Returns the colors at the position in {@link #getPositions()}. colors[i] is the color at
     * position positions[i].
     */
    public int[] getColors() {
        return colors;
    }

    /**
     * Returns the number of colors+positions in the gradient.
     */
    public int size() {
        return colors.length;
    }
}
